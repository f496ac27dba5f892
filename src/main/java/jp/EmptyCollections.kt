package jp

/** Machine name of kotlin.collections.EmptyList, reached through its instance [a]. */
object w_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

/** Machine name of kotlin.collections.EmptyMap, reached through its instance [a]. */
object x_2 {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}

/** Machine name of kotlin.collections.EmptySet, reached through its instance [a]. */
object y_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
