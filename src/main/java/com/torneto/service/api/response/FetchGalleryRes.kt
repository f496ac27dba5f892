/*
 * Holds one page of galleries and a flag marking the last page.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class FetchGalleryRes(
    val galleries: List<GalleryResponse>,
    @field:JsonName("is_end_of_page") val isEndOfPage: Boolean
)
