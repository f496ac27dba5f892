/*
 * A shared string consumer that ignores every string it receives.
 */
package app.ui

object NullCheckStringConsumer : (String) -> Unit {
    override fun invoke(cmd: String) {}
}
