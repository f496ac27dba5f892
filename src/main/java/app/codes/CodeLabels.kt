package app.codes

/**
 * The string helper of the merged CodeLabels class that the app's models call; the rest of the
 * merged class stays in CodeLabelsMerged until it compiles.
 */
object CodeLabels {
    /** The five parts as text, ints in decimal: ("a", 1, "b", 2, ")") gives "a1b2)". */
    @JvmStatic
    fun joinFiveParts(first: String, second: Int, third: String, fourth: Int, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}
