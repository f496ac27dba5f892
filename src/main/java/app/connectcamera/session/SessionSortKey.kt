/*
 * Builds a sort key by concatenating a session's id, client name and title.
 */
package app.connectcamera.session

import app.sessiondetail.SessionItem

object SessionSortKey : (SessionItem) -> String {

    override fun invoke(item: SessionItem): String {
        return item.id + item.clientName + item.title
    }
}
