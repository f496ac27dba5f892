/*
 * Resets the billing dialog state, pushes DefaultSignal, then clears the uploading flag. The cast
 * throws unless billingController is a ChecklistHelper.
 */
package app.navigation

import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import com.torneto.quickfire.MainViewModel

private suspend fun MainViewModel.MainViewModelEventJob() {
    val helper = billingController as ChecklistHelper
    helper.dialogStateHolder.reset()
    helper.updateDialogState(DefaultSignal)
    helper.setIsUploading(false)
}
