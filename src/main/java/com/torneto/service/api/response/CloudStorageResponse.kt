/*
 * Reports a storage type with its used, available and max amounts as Long values.
 */
package com.torneto.service.api.response

data class CloudStorageResponse(
    val type: String,
    val used: Long,
    val available: Long,
    val max: Long
)
