package app.model

import com.torneto.service.local.entity.ImageEntity

/** Realm Kotlin's RealmResults of stored photos. */
typealias EntityList = io.realm.kotlin.query.RealmResults<ImageEntity>
