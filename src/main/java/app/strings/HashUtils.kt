package app.strings

/** The `toString` end of the gallery preview's events: the last field and the closing text, as [util.HashUtils.finishString]. */
object HashUtils {
    @JvmStatic
    fun finishToString(sb: StringBuilder, value: Any?, suffix: String): String = util.HashUtils.finishString(sb, value, suffix)

    /** [finishToString], under the name the navigation targets' `toString` (NavEditBranding) calls. */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = finishToString(sb, value, suffix)
}
