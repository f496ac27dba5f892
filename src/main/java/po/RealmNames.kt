package po

/** R8's package for Realm Kotlin's UpdatePolicy. */
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
