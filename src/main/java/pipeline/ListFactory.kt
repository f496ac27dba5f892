package pipeline

/** Read-only lists of the given elements, in order. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> singletonOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = elements.asList()
}
