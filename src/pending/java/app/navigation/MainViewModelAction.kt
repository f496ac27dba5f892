/*
 * Zero-argument action that launches a coroutine on the view model's viewModelScope using
 * Dispatchers.IO. Mode 0 runs MainViewModelStartJob and any other mode runs
 * MainViewModelRefreshJob. invoke returns as soon as the job is launched and does not wait for the
 * job to finish.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MainViewModelAction(val viewModel: MainViewModel, val mode: Int) : Function0<Unit> {
    public override fun invoke() {
        when (this.mode) {
            0 -> {
                this.perform()
            }
            else -> {
                this.perform()
            }
        }
    }

    public fun perform() {
        when (this.mode) {
            0 -> {
                // Because the job is started in viewModelScope, it is cancelled when the view
                // model is cleared, not when the calling screen leaves composition.
                this.viewModel.viewModelScope.launch(Dispatchers.IO, block = MainViewModelStartJob(this.viewModel))
            }
            else -> {
                // Any mode other than 0, including negative values, takes this branch.
                this.viewModel.viewModelScope.launch(Dispatchers.IO, block = MainViewModelRefreshJob(this.viewModel))
            }
        }
    }
}
