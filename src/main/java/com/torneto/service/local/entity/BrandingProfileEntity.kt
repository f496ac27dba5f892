package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A branding profile of the user, as the API's BrandingResponse gives it.
 */
class BrandingProfileEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var bio: String = ""
    var email: String = ""
    var phone: String = ""
    var website: String = ""
    var photo: String = ""
    var isDefault: Boolean = false

    companion object
}
