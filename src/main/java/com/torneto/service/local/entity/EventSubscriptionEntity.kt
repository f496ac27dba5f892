/*
 * Realm-stored record, keyed by a unique string id, pairing an integer limit with a usage count.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class EventSubscriptionEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var limit: Int = 0
    var usage: Int = 0
}
