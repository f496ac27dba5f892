package app.capture

import app.dispatch.ActionFunction
import app.navigation.ComponentHolder
import app.util2.ComposeHelpers
import io.realm.kotlin.internal.RealmImpl

// One holder for several small roles; `kind` tells which role is active.
// The roles of the libraries merged into it wait in MultiStateHolderLibraryKinds.kt, out of the build.
class MultiStateHolder {
    @JvmField
    var kind: Int = 0

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    /**
     * The event subscription repository's database (kind 14): [primary] holds the app's database
     * holder, and [secondary] the Realm it opens on first use.
     */
    constructor(database: ComponentHolder) {
        kind = 14
        primary = database
        secondary = ComposeHelpers.createUnsafeLazy(ActionFunction(this, 14))
    }

    /** The Realm of the database role, opened on first use. */
    @Suppress("UNCHECKED_CAST")
    val realm: Lazy<RealmImpl>
        get() = secondary as Lazy<RealmImpl>
}
