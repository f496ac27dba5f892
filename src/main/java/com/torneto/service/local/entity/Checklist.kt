/*
 * Embedded Realm object holding an optional onboarding record inside its parent object.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

open class Checklist : EmbeddedRealmObject {
    var onboarding: Onboarding? = null
}
