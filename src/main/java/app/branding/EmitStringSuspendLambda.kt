/*
 * Emits one string into the receiving flow collector and returns.
 */
package app.branding

import kotlinx.coroutines.flow.FlowCollector

private class EmitStringSuspendLambda {
    suspend operator fun FlowCollector<String>.invoke() { emit("") }
}
