/*
 * Completion handler that calls callback only when owner.c currently reads PanelState.Hidden; it
 * does not examine the Throwable.
 */
package app.scaffold

class CompletionHandlerLambda(
    private val owner: f2.o3_2,
    private val callback: () -> Unit,
    private val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        onCompletion(p1)
    }

    fun onCompletion(p1: Throwable?) {
        val panelState = PanelState.Hidden
        // Both kind branches run the same Hidden check, so kind does not change the outcome.
        when (kind) {
            0 -> {
                if (owner.c.currentValue() == panelState) {
                    callback()
                }
            }
            else -> {
                if (owner.c.currentValue() == panelState) {
                    callback()
                }
            }
        }
    }
}
