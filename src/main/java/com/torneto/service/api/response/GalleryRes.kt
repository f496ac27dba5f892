/*
 * Wraps a single GalleryResponse in a property named gallery.
 */
package com.torneto.service.api.response

data class GalleryRes(
    val gallery: GalleryResponse
)
