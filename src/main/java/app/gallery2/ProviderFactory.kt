package app.gallery2

import app.navigation.ComponentHolder

/** The local store of a session's gallery report, as its repository sees it. */
interface ProviderFactory {
    /** The holder of the app's Realm the store reads. */
    val provider: ComponentHolder
}
