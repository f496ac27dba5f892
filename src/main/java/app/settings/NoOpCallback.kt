/*
 * A shared callback that does nothing when invoked, reused through its single instance.
 */
package app.settings

class NoOpCallback : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpCallback()
    }
}
