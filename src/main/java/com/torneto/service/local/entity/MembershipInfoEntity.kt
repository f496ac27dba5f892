package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The user's membership status ("free", "trial", ...), with the paid membership and the trial
 * when the API gives them; one per user.
 */
class MembershipInfoEntity : RealmObject {
    @PrimaryKey
    var userUID: String = ""
    var status: String = ""
    var membership: Membership? = null
    var trial: Trial? = null
}
