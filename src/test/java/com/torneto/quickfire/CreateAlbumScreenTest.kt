package com.torneto.quickfire

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAlbumScreenTest : ActivityTest() {
    /**
     * From MainActivity: home's Create album opens the form (the first commit's body,
     * SettingsScreenContent); names typed with the album's blank, Create album shows the code's
     * own message.
     */
    @Test
    fun blankAlbumNameShowsItsMessage() {
        signUp()
        started {
            waitFor("home") { shows("Albums") }
            click("Create album")
            waitFor("the create album form") { shows("Album name") }
            type("Album name", " ")
            type("Client name", "Ana & Ben")
            clickButton("Create album")
            waitFor("the blank name's message") { shows("Please fill in the name") }
            printScreen("create album (blank name)")
        }
    }
}
