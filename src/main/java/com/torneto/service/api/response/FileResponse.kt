/*
 * Describes a file by key, path, size, width and height, with the numbers held as Long.
 */
package com.torneto.service.api.response

data class FileResponse(
    val key: String,
    val size: Long,
    val path: String,
    val width: Long,
    val height: Long
)
