/*
 * Sends the callback one event chosen by eventId: 0 gives BrandingScreenEvent.second, 1 gives
 * ToolbarAction, and any other value gives ScreenCommand.first.
 */
package app.branding2

internal class ResultDispatchAction(
    private val eventId: Int,
    private val callback: (BrandingScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (eventId) {
            0 -> callback(BrandingScreenEvent.second)
            1 -> callback(ToolbarAction)
            else -> callback(ScreenCommand.first)
        }
    }
}
