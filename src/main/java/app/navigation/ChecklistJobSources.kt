package app.navigation

import app.billing.ActionChannel
import app.billing.NavigationHistory
import com.torneto.quickfire.MainViewModel

/*
 * The main view model's checklist jobs (MainViewModelStartJob) name its checklist helper and the
 * helper's dialog history by these names.
 */

/** The onboarding checklist helper the main view model holds ([MainViewModel.actionChannel]). */
internal val MainViewModel.billingController: ActionChannel
    get() = actionChannel

/** Forgets the dialog shown and its history ([NavigationHistory.clearCurrentDialog]). */
internal fun NavigationHistory.reset() = clearCurrentDialog()
