package com.torneto.service.local.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A photo taken from the camera and kept on the device: the resized file, its thumbnail, and one
 * [EventImageEntity] per session (event) the photo is linked to.
 */
class ImageEntity : RealmObject {
    /** The camera's object handle, as a dotted string. */
    @PrimaryKey
    var id: String = ""
    var cameraID: String = ""
    var path: String = ""
    var thumb: String = ""
    var width: Int = 0
    var height: Int = 0

    /** EXIF orientation of the original file. */
    var orientation: Int = 0
    var createdAt: Long = 0L
    var eventImage: RealmList<EventImageEntity> = realmListOf()
}
