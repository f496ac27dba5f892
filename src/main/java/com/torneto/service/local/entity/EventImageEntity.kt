package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded in [ImageEntity]: the link of a photo to one session, with its upload [state].
 */
class EventImageEntity : EmbeddedRealmObject {
    var id: String = ""
    var eventID: String = ""
    var state: Int = 0
    var createdAt: Long = 0L
}
