/*
 * Declares a file-private lambda that takes no arguments and does nothing.
 */
package app.sessiondetail

private val NoOpAction: () -> Unit = {}
