/*
 * Holds a width and height as Long values, with no range checks.
 */
package com.torneto.service.api.response

data class SizeResponse(
    val width: Long,
    val height: Long
)
