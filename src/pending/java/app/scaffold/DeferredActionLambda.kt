/*
 * Deferred action. Kind 0 releases target twice through ViewHelpers; any other kind runs target's
 * action with param and its current actionState.
 */
package app.scaffold

import common.ViewHelpers
import motion.ActionOwner

class DeferredActionLambda(
    private val target: Any,
    private val param: Float,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                invokeAction()
            }
            else -> {
                invokeAction()
            }
        }
    }

    fun invokeAction() {
        // Non-zero kinds require target to be an ActionOwner, otherwise the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                ViewHelpers.release(target)
                ViewHelpers.release(target)
            }
            else -> {
                (target as ActionOwner).runAction(param, (target as ActionOwner).actionState)
            }
        }
    }
}
