/*
 * Zero-argument action that passes AppBridge.undenaryInstance to viewModel.dispatch; invoke
 * delegates to perform, and every mode value makes the same dispatch call.
 */
package app.navigation

import app.core.AppBridge
import com.torneto.quickfire.GlobalViewModel

internal class GlobalViewModelAction(val viewModel: GlobalViewModel, val mode: Int) : Function0<Unit> {
    public override fun invoke() {
        this.perform()
    }

    public fun perform() {
        // The bridge instance is read at each call rather than captured when the action is built.
        val bridge = AppBridge.undenaryInstance
        when (this.mode) {
            0 -> {
                this.viewModel.dispatch(bridge)
            }
            else -> {
                this.viewModel.dispatch(bridge)
            }
        }
    }
}
