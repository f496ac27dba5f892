package ro

/**
 * What Realm's compiler plugin adds to a model class: the reference to its stored object. The
 * Realm stand-in never sets it, so the plugin-generated accessors written out in some entity
 * classes always take their unmanaged branch.
 */
interface RealmObjectInternal {
    var io_realm_kotlin_objectReference: ObjectReference<*>?
}

/** R8's name for [RealmObjectInternal]. */
typealias w1_2 = RealmObjectInternal
