package com.torneto.quickfire.ui.screen.main_page.settings

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.PreferenceStore
import app.camera.connect.Flows
import app.sync2.DataLayerTest
import app.sync2.ProfileUpdateAction
import com.torneto.quickfire.App
import com.torneto.service.local.entity.CloudStorageEntity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest : DataLayerTest() {

    /**
     * The settings screen, built as the app's view-model provider builds it, shows the
     * signed-in user's name and loads the cloud storage (GET user/cloud-storage) into the phone's
     * table when it opens.
     */
    @Test
    fun settingsScreenShowsTheUserAndLoadsTheStorage() {
        val repository = userRepository()
        signUp(repository)
        await { Flows.chain(ProfileUpdateAction(repository, "Ana", "Lima", false, null, null), repository.mapFlow()).first() }
        await { repository.loadAllData().first() }
        // Earlier screens' storage syncs may still be writing: start this screen without a stored one.
        database.getComponent().writeBlocking { delete(CloudStorageEntity::class) }

        val viewModel = SettingsViewModel(repository, mixpanel(), PreferenceStore(ApplicationProvider.getApplicationContext<App>()))

        val state = await { viewModel.uiState.first { it.firstName.isNotEmpty() } }
        assertEquals("Ana" to "Lima", state.firstName to state.lastName)
        await { while (storage().isEmpty()) delay(50) }
        viewModel.viewModelScope.cancel()
    }

    private fun storage() = database.getComponent().query(CloudStorageEntity::class).find()
}
