/*
 * Identifies a camera by numeric vendor and product IDs, and productName may be null.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class CameraResponse(
    @JsonName("vendor_id") val vendorId: Long,
    @JsonName("product_id") val productId: Long,
    @JsonName("product_name") val productName: String?
)
