/*
 * Realm-stored record of an id, a password string and two Long timestamps.
 */
package com.torneto.service.local.entity.event

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class EventPublicEntity : RealmObject {
    /**
     * Primary key: each stored object needs a distinct id.
     */
    @PrimaryKey
    var id: String = ""
    var password: String = ""
    var createdAt: Long = 0
    var updatedAt: Long = 0

    companion object
}
