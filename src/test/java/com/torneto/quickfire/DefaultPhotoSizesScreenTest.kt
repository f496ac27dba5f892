package com.torneto.quickfire

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPhotoSizesScreenTest : ActivityTest() {
    /**
     * Job 69's failure, from MainActivity: a save the server refuses (the account was deleted
     * meanwhile, as from another device) ends in DefaultPhotoSaveErrorHandler, whose message the
     * screen shows.
     */
    @Test
    fun refusedSaveShowsItsMessage() {
        val repository = userRepository()
        signUp(repository)
        started {
            openProfile()
            waitFor("profile") { shows("Default photo sizes") }
            click("Default photo sizes")
            waitFor("default photo sizes") { shows("Save") }
            await { repository.userApi.delete() }
            click("Save")
            waitFor("the refused save's message") { shows("unauthorized") }
            printScreen("default photo sizes (refused save)")
        }
    }
}
