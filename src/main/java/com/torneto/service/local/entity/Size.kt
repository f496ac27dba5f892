/*
 * Width and height pair, stored as a Realm object embedded in its parent object.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

open class Size : EmbeddedRealmObject {
    var width: Long = 0L
    var height: Long = 0L
}
