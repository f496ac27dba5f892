package app.shared

import app.navigation.ComponentHolder

/** The membership repository's database: the app's Realm from [source]. */
class LiveDataHolder(@JvmField val source: ComponentHolder)
