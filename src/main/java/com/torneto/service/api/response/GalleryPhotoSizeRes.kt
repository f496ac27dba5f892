/*
 * Counts a gallery's photos, split into published, pending and deleted.
 */
package com.torneto.service.api.response

data class GalleryPhotoSizeRes(
    val published: Int,
    val pending: Int,
    val deleted: Int
)
