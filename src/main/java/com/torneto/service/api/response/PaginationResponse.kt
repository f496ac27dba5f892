/*
 * Carries page data as one string, plus the current, next and previous page numbers and page
 * limit.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class PaginationResponse(
    val data: String,
    @JsonName("current_page")
    val currentPage: Int,
    @JsonName("next_page")
    val nextPage: Int,
    @JsonName("prev_page")
    val prevPage: Int,
    val limit: Int,
)
