/*
 * Describes a content item by key and path, plus Long size, width and height.
 */
package com.torneto.service.api.response

data class ContentResponse(
    val key: String,
    val path: String,
    val size: Long,
    val width: Long,
    val height: Long
)
