package app.collections

/** Builds the property maps of analytics events from name/value pairs, keeping their order. */
object MapFactory {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
