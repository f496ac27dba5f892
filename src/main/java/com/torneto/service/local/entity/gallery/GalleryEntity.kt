package com.torneto.service.local.entity.gallery

import com.torneto.service.local.entity.Content
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A photo uploaded to a session's gallery: the stored file, its thumbnail and their edited
 * versions, and whether it is published ([available]) and shown in the gallery.
 */
class GalleryEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var uid: String = ""
    var eventId: String = ""
    var download: Content? = null
    var thumbnail: Content? = null
    var downloadEdited: Content? = null
    var thumbnailEdited: Content? = null
    var available: Boolean = false
    var showGallery: Boolean = false
    var createdAt: Long = 0L
    var updatedAt: Long = 0L

    companion object
}
