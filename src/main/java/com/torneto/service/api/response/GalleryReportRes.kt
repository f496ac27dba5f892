/*
 * Carries seven integer tallies for a gallery report, covering visits, views, downloads, face
 * searches and feedback.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class GalleryReportRes(
    @field:JsonName("gallery_visit") val galleryVisit: Int,
    @field:JsonName("photo_view") val photoView: Int,
    val download: Int,
    @field:JsonName("photo_download") val photoDownload: Int,
    @field:JsonName("profile_view") val profileView: Int,
    @field:JsonName("face_search") val faceSearch: Int,
    val feedback: Int
)
