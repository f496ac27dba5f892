package collections

/** The analytics property maps of the settings view models: Kotlin's `mapOf`. */
object MapFactory {
    /** A map of [pairs], in their order (`kotlin.collections.mapOf`). */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
