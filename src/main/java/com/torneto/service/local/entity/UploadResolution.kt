package com.torneto.service.local.entity

import io.realm.kotlin.types.EmbeddedRealmObject

// Size variants of an upload, stored embedded in the owning object.
open class UploadResolution : EmbeddedRealmObject {
    /**
     * Every size variant starts as null, so any of them may be absent.
     */
    var original: Resolution? = null

    var large: Resolution? = null

    var medium: Resolution? = null

    var small: Resolution? = null

    var mini: Resolution? = null

    companion object
}
