package pipeline

/** R8's name for the Kotlin collection builders its callers use. */
object f0_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> j0(element: T): List<T> = listOf(element)

    /** The elements of an array as a list (Array.asList). */
    @JvmStatic
    fun <T> k0(elements: Array<out T>): List<T> = elements.asList()
}
