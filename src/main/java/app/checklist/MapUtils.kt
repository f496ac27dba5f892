package app.checklist

/** The map builder the settings navigation's click records use. */
object MapUtils {
    /** A map of the one entry [pair]. */
    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
