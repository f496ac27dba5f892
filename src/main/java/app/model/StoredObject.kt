package app.model

/** A Realm model object, or null when none was found. */
typealias StoredObject = io.realm.kotlin.types.TypedRealmObject?
