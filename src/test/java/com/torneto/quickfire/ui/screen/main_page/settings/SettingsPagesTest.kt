/*
 * Renders the local storage page on its own in a bare ComponentActivity through a Compose rule, so
 * none of the app's navigation or sign-in is involved. The check asks for the page's title and
 * exactly one storage figure.
 */
package com.torneto.quickfire.ui.screen.main_page.settings

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.LocalDatabaseScreen
import app.sync2.MainLooperDrain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    /**
     * Int.MIN_VALUE makes this the outermost rule, so it wraps the compose rule's set-up and
     * tear-down.
     */
    @get:Rule(order = Int.MIN_VALUE)
    val mainLooperDrain = MainLooperDrain()

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** The local storage page shows the phone's free and total storage. */
    @Test
    fun localStoragePageShowsTheFreeSpace() {
        composeRule.setContent { LocalDatabaseScreen(onBack = {}) }
        composeRule.onNodeWithText("Device storage").assertExists()
        // Exactly one node's text may contain " / ", the free-over-total figure. No such node, or
        // a second one, fails the count.
        composeRule.onAllNodesWithText(" / ", substring = true).assertCountEquals(1)
    }
}
