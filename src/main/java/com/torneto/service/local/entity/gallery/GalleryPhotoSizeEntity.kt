/*
 * Realm-persisted object holding three integer fields, each defaulting to zero, keyed uniquely by
 * eventID.
 */
package com.torneto.service.local.entity.gallery

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class GalleryPhotoSizeEntity :  RealmObject  {
    @PrimaryKey
    public var eventID=""
    public var published=0
    public var pending=0
    public var deleted = 0
}
