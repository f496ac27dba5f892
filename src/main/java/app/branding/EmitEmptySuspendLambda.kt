/*
 * Emits a single string into the receiving flow collector, then returns.
 */
package app.branding

import kotlinx.coroutines.flow.FlowCollector

private class EmitEmptySuspendLambda {
    suspend operator fun FlowCollector<String>.invoke() { emit("") }
}
