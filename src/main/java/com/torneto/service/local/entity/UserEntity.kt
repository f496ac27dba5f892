/*
 * Stores one user's profile as a Realm object; every field has a default value, as Realm needs a
 * no-argument constructor.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class UserEntity: RealmObject {

    /**
     * Primary key: each stored user needs a distinct id.
     */
    @PrimaryKey var id: String = ""
    var firebaseUID: String = ""
    var email: String = ""
    var isActive: Boolean = false
    var isVerified: Boolean = false
    var companyLogoURL: String = ""
    var profilePhotoURL: String = ""
    var firstName: String = ""
    var lastName: String = ""

    var defaultPhotoSize: DefaultPhotoSize? = null

    var createdAt: Long = 0L
    var updatedAt: Long = 0L

}
