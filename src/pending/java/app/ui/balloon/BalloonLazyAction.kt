/*
 * Returns a value chosen by actionId. 0 builds a BalloonDismissTask for the owner, and 1 returns
 * the BalloonPreferences singleton, creating it on first use. Any other id hides the owner's
 * balloon and returns Unit.
 */
package app.ui.balloon

internal class BalloonLazyAction(
    private val activityContext: BalloonOwner,
    private val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> BalloonDismissTask(activityContext)
            1 -> {
                val context = activityContext.context
                // Creates the shared instance once, guarded by the companion lock
                BalloonPreferences.instance ?: synchronized(BalloonPreferences.Companion) {
                    // The second null check inside the lock lets only the thread that still finds
                    // no instance create one. sharedPreferences is opened in private mode (0) in
                    // the same step, so it is assigned just once.
                    BalloonPreferences.instance ?: BalloonPreferences().also {
                        BalloonPreferences.instance = it
                        BalloonPreferences.sharedPreferences =
                            context.getSharedPreferences("com.skydoves.balloon", 0)
                    }
                }
            }
            else -> run {
                // The flags are cleared before both popups are dismissed. The pending dismiss task
                // is then removed from the handler.
                activityContext.isShown = false
                activityContext.current = null
                activityContext.tooltip.dismiss()
                activityContext.popup.dismiss()
                activityContext.handler.value.removeCallbacks(activityContext.dismissTask.value)
            }
        }
    }
}
