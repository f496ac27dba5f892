/*
 * Casts billingController to ChecklistHelper and asks it to show the success dialog.
 */
package app.navigation

import app.billing.ChecklistHelper
import com.torneto.quickfire.MainViewModel

private suspend fun MainViewModel.MainViewModelRefreshJob() {
    (billingController as ChecklistHelper).onShowSuccessDialog()
}
