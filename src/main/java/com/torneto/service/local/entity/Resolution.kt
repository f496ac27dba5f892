package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded: one size option of an upload or download resolution, and whether it is chosen.
 */
class Resolution : EmbeddedRealmObject {
    var selected: Boolean = false
    var description: String = ""

    companion object
}
