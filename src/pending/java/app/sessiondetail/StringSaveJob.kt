/*
 * Saves the holder's label through the repository; the holder must be a LabeledHolder or the cast
 * throws.
 */
package app.sessiondetail

import app.scaffold.NavigationHandler

class StringSaveJob(
    private val repository: NavigationHandler,
    private val holder: ListenerHolder
) {
    suspend fun run() {
        repository.saveLabel((holder as LabeledHolder).label)
    }
}
