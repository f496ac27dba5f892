package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded in [Branding]: the branding profile a session shows, as the API's BrandingResponse
 * gives it.
 */
class Profile : EmbeddedRealmObject {
    var id: String = ""
    var name: String = ""
    var bio: String = ""
    var email: String = ""
    var phone: String = ""
    var website: String = ""
    var photo: String = ""
    var isDefault: Boolean = false
}
