/*
 * Takes one argument it ignores, asks the view model's centrifuge manager to run an ActionFunction
 * once connected, and returns a DisposableResult built from the view model.
 */
package app.navigation

import app.dispatch.ActionFunction
import app.lifecycle.DisposableResult
import app.printer.CentrifugeManager
import com.torneto.quickfire.MainViewModel

class ViewModelDisposableEffect(
    private val viewModel: MainViewModel,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            else -> {
                val manager = viewModel.centrifugeManager
                CentrifugeManager.runWhenConnected(manager, ActionFunction(manager, 9))
                return DisposableResult(viewModel, 11)
            }
        }
        return Unit
    }
}
