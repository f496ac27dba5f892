package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The user's cloud storage plan and use, in bytes; one per user.
 */
class CloudStorageEntity : RealmObject {
    @PrimaryKey
    var userId: String = ""
    var type: String = ""
    var used: Long = 0L
    var available: Long = 0L
    var max: Long = 0L
}
