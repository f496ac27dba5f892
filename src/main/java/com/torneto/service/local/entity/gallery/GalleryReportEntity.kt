/*
 * Stores one Realm object of integer gallery activity counts per event.
 */
package com.torneto.service.local.entity.gallery

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class GalleryReportEntity : RealmObject {
    /**
     * As the primary key, eventID allows at most one report per event.
     */
    @PrimaryKey
    var eventID: String = ""
    var galleryVisit: Int = 0
    var photoView: Int = 0
    var download: Int = 0
    var photoDownload: Int = 0
    var profileView: Int = 0
    var faceSearch: Int = 0
    var feedback: Int = 0
}
