package com.torneto.quickfire.ui.screen.main_page.settings

import analytics.AnalyticsClient
import android.util.Log
import androidx.lifecycle.ViewModel
import domain.UserRepository
import app.sync2.UserRepositoryImpl
import support.Scopes
import androidx.lifecycle.viewModelScope
import app.settings.DeleteAccountContinuation
import app.settings.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    repository: UserRepositoryImpl,
    analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * Held as the interface type. No flows or jobs are started by this view model.
     */
    val repository: UserRepository = repository
    val scope = Scopes.create(analytics, "DeleteAccountViewModel")

    /**
     * Handles one answer of the delete-account dialog with [DeleteAccountContinuation], on the IO
     * dispatcher of this view model's scope: [app.settings.ClosedDestination] (confirmed) deletes the account.
     */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(state: Destination) {
        viewModelScope.launch(Dispatchers.IO, block = DeleteAccountContinuation(state, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("DeleteAccountVM", "DeleteAccountVM cleared")
    }

}
