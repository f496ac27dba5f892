package com.torneto.quickfire.ui.screen.main_page.settings

import analytics.AnalyticsClient
import android.util.Log
import androidx.lifecycle.ViewModel
import domain.UserRepository
import app.sync2.UserRepositoryImpl
import support.Scopes

class DeleteAccountViewModel(
    repository: UserRepositoryImpl,
    analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * Held as the interface type. No flows or jobs are started by this view model.
     */
    val repository: UserRepository = repository
    val scope = Scopes.create(analytics, "DeleteAccountViewModel")

    override fun onCleared() {
        Log.d("DeleteAccountVM", "DeleteAccountVM cleared")
    }

}
