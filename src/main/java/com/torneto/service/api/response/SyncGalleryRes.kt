/*
 * Wraps a list of GalleryResponse items as its only property.
 */
package com.torneto.service.api.response

data class SyncGalleryRes(
    val galleries: List<GalleryResponse>
)
