package com.torneto.quickfire.ui.screen.main_page.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.LocalDatabaseScreen
import app.sync2.MainLooperDrain
import app.navigation.CameraPreviewScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @get:Rule(order = Int.MIN_VALUE)
    val mainLooperDrain = MainLooperDrain()

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** Job 70: the local storage page shows the phone's free and total storage. */
    @Test
    fun localStoragePageShowsTheFreeSpace() {
        composeRule.setContent { LocalDatabaseScreen(onBack = {}) }
        composeRule.onNodeWithText("Device storage").assertExists()
        composeRule.onAllNodesWithText(" / ", substring = true).assertCountEquals(1)
    }

    /**
     * Job 63: on the camera page the gallery button opens the phone's picker, and the picked image
     * goes on to be cropped.
     */
    @Test
    fun pickedImageGoesOnToTheCrop() {
        var cropped: Uri? = null
        composeRule.setContent { CameraPreviewScreen(onNavigateCropImage = { cropped = it }, onNavigateBack = {}) }
        composeRule.onAllNodes(hasClickAction())[1].performClick()
        composeRule.waitForIdle()

        val activity = shadowOf(composeRule.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        composeRule.waitForIdle()
        assertEquals(image, cropped)
    }
}
