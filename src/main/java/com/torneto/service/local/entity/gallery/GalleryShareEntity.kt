/*
 * Persists through Realm which gallery ids are shared for one event, keyed by a string primary
 * key, with two Long timestamps.
 */
package com.torneto.service.local.entity.gallery

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class GalleryShareEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var eventId: String = ""
    /**
     * A new instance's list starts with one element rather than empty.
     */
    var galleryIds: RealmList<String> = realmListOf("")
    var createdAt: Long = 0
    var updatedAt: Long = 0
}
