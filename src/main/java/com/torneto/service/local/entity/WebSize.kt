/*
 * Embedded Realm record holding an enabled flag, default false, and three Resolution slots that
 * start null.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

open class WebSize : EmbeddedRealmObject {
    var enabled: Boolean = false

    var medium: Resolution? = null

    var small: Resolution? = null

    var mini: Resolution? = null

    companion object
}
