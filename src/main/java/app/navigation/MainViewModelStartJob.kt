/*
 * Resets the billing dialog state, then pushes DefaultSignal; the cast throws unless
 * billingController is a ChecklistHelper.
 */
package app.navigation

import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import com.torneto.quickfire.MainViewModel

internal suspend fun MainViewModel.MainViewModelStartJob() {
    val helper = billingController as ChecklistHelper
    helper.dialogStateHolder.reset()
    helper.updateDialogState(DefaultSignal)
}
