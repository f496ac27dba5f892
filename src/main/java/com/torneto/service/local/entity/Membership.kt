/*
 * Membership fields stored as an embedded Realm object, existing only inside an owning object.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

class Membership : EmbeddedRealmObject {
    var plan: String = ""
    var expiredAt: Long = 0L
    var platform: String = ""
    var renew: Boolean = false
    var isBillingIssue: Boolean = false
}
