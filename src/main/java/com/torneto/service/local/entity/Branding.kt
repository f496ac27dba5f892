/*
 * Embedded Realm object holding a profile and flags for showing it and the branding.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

open class Branding : EmbeddedRealmObject {
    var profile: Profile? = null
    var showProfile: Boolean = false
    var showTornetoBranding: Boolean = false
}
