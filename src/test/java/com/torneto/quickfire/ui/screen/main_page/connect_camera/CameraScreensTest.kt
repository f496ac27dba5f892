/*
 * Renders the Canon instruction screen with Compose under Robolectric, finds its embedded WebView
 * among the activity's Android views, and checks the help URL the WebView loaded and that Back
 * reaches the screen's callback.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sync2.DataLayerTest
import connectcamera.CameraInstructionScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The connect-camera part's instruction screens. */
@RunWith(RobolectricTestRunner::class)
class CameraScreensTest : DataLayerTest() {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * A camera brand's instructions (canon_instruction) show the brand and load the
     * tethering help page; back leaves them.
     */
    @Test
    fun brandInstructionsShowTheTetheringHelp() {
        // Counts onBack calls, so the final assertion shows a single Back press invokes the
        // callback exactly once.
        var back = 0
        compose.setContent { CameraInstructionScreens.CanonScreen(onBack = { back++ }) }

        compose.onNodeWithText("Canon").assertExists()
        // Lets composition settle so the WebView exists and has been given its URL before the view
        // tree is searched.
        compose.waitForIdle()
        // The WebView is a classic View, so it is found by walking the decor view rather than
        // through Compose semantics; !! fails the test when none exists.
        val help = webView(compose.activity.window.decorView)!!
        assertEquals("https://help.vendor.example/category/14-tethering-your-camera", shadowOf(help).lastLoadedUrl)
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }

    /**
     * Depth-first: a WebView returns itself, a group returns the first match among its children in
     * index order, anything else gives null.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
