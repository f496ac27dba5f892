/*
 * Embedded Realm object storing key, path, size, width and height, all defaulting to empty or
 * zero.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

class Content : EmbeddedRealmObject {
    var key: String = ""

    var path: String = ""

    var size: Long = 0

    var width: Long = 0

    var height: Long = 0

    companion object
}
