/*
 * Realm-stored record holding one optional onboarding value, keyed by user UID.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ChecklistEntity : RealmObject {
    @PrimaryKey
    var userUID: String = ""

    /**
     * Nullable, so a record can exist before any onboarding data is set.
     */
    var onboarding: Onboarding? = null
}
