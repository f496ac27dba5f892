package logging

/** Writes this prefix and [message] to the debug log under [tag]. */
fun String.logMessage(message: String?, tag: String) = util.HashUtils.logMessage(this, message, tag)
