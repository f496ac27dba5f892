package app.sessiondetail.text

/** The string steps of [app.sessiondetail.SessionItem]'s subtitle, hash code and text form. */
object StringUtils {
    /** [prefix] followed by [value], e.g. " • Ana". */
    @JvmStatic
    fun prefixWith(value: String, prefix: String): String = prefix + value

    /** One step of a field-by-field hash: ([hash] + [value]'s hash code) times [multiplier]. */
    @JvmStatic
    fun hashCombine(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Appends [value] and [suffix] to [sb] and gives its text. */
    @JvmStatic
    fun appendWrapped(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
}
