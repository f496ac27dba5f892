/*
 * Realm embedded record pairing an enabled flag with two optional Resolution values.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * As an embedded object, it is stored only inside a parent Realm object.
 */
open class HighRes : EmbeddedRealmObject {

    var enabled: Boolean = false

    var original: Resolution? = null

    var large: Resolution? = null

    companion object
}
