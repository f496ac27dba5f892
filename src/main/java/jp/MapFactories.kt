package jp

/** `mapOf(vararg pairs)` under the name some reconstructed files give it. */
object MapFactory {
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** `mapOf(vararg pairs)` under the name some reconstructed files give it. */
object MapBuilder {
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
