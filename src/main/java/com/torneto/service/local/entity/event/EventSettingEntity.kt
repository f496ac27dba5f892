/*
 * Stores one event's settings as a Realm object: frame contents, publishing and gallery flags,
 * resolutions, branding, output size and timestamps.
 */
package com.torneto.service.local.entity.event

import com.torneto.service.local.entity.Branding
import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.Size
import com.torneto.service.local.entity.UploadResolution
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class EventSettingEntity : RealmObject {
    /**
     * Realm identifies each stored record by this id, so no two settings records can share one.
     */
    @PrimaryKey
    var id: String = ""

    var landscapeFrame: Content? = null
    var portraitFrame: Content? = null
    var autoPublish: Boolean = false
    var showGallery: Boolean = false
    var showSlideShow: Boolean = false
    var hiddenGallery: Boolean = false

    /**
     * These nested settings stay null until set, so readers must handle their absence.
     */
    var uploadResolution: UploadResolution? = null
    var downloadResolution: DownloadResolution? = null
    var branding: Branding? = null
    var output: Size? = null

    var createdAt: Long = 0L
    var updatedAt: Long = 0L

    /**
     * An empty companion lets other code attach extension functions to the class itself.
     */
    companion object
}
