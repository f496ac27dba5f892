package labels

/** How the checklist dialog's state history is written to the log. */
object StateLabels {
    /** A state's log text: its `toString`. */
    @JvmField
    val DESCRIBE: (Any?) -> CharSequence = { it.toString() }
}
