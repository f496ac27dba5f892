/*
 * Suspends to run the captured action with the owner's stage, read at the moment of invocation.
 */
package app.scaffold

import app.ui.gestures.StageScope

class StateCollector(val action: suspend (StageScope) -> Unit, val state: StageOwner) : suspend () -> Unit {
    override suspend fun invoke() {
        val valueState = state.stage
        action(valueState)
    }
}
