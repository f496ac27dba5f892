package com.torneto.quickfire

import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.constants.User
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.datadog.android.Datadog
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application as the manifest starts it: [App], its component and what its start sets up. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : DataLayerTest() {
    private val app: App = ApplicationProvider.getApplicationContext()

    /**
     * Job 1: the start sets up the Datadog logs, and WorkManager starts on demand with App's
     * configuration, whose worker factory is the Hilt one BaseApplication built from the component.
     */
    @Test
    fun startSetsUpLogsAndWorkManager() {
        assertTrue(Datadog.isInitialized())
        WorkManager.getInstance(app)
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
    }

    /**
     * Job 4: the component App holds builds the repositories: its user repository signs a new
     * account up against the API and stores the user in App's own database, where a second
     * repository from the component reads it back.
     */
    @Test
    fun componentRepositoriesShareTheAppDatabase() {
        val component = app.generatedComponent() as AppComponent
        val email = signUp(component.provideUserRepository())

        val user = await { component.provideUserRepository().mapFlow().first() } as User
        assertEquals(email to FirebaseAuth.getInstance().currentUser!!.uid, user.email to user.firebaseUID)
    }
}
