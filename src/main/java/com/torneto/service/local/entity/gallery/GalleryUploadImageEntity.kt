/*
 * Realm-stored record of one gallery upload image, with its event, file path, thumbnail, integer
 * state and creation time.
 */
package com.torneto.service.local.entity.gallery

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

class GalleryUploadImageEntity : RealmObject {
    @PrimaryKey
    var id: String = ""

    /**
     * Indexed to speed Realm queries that filter images by event.
     */
    @Index
    var eventId: String = ""

    var path: String = ""

    var thumb: String = ""

    @Index
    var state: Int = 0

    var createdAt: Long = 0L
}
