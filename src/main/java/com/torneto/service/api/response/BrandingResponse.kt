/*
 * Immutable holder for one branding profile's contact details, photo and default flag, with every
 * field non-null.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class BrandingResponse(
   val id: String,
   val name: String,
   val bio: String,
   val email: String,
   val phone: String,
   val website: String,
   val photo: String,
   @JsonName("is_default")
   val isDefault: Boolean
)
