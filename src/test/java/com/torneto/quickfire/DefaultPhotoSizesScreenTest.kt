package com.torneto.quickfire

import com.torneto.service.api.IUserAPI
import network.ApiClientFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPhotoSizesScreenTest : ActivityTest() {
    /**
     * From MainActivity: the page opens with the stored sizes; a small upload size chosen
     * and saved (PUT user/setup-default-photo-size) leaves the download sizes, which the user did
     * not change, as the server held them (high resolution and a medium web size).
     */
    @Test
    fun chosenUploadSizeIsSavedAndTheDownloadSizesKept() {
        signUp()
        val users = IUserAPI(ApiClientFactory.createClient())
        started {
            openProfile()
            waitFor("profile") { shows("Default photo sizes") }
            click("Default photo sizes")
            waitFor("default photo sizes") { shows(app.getString(R.string.upload_sizes)) && shows(app.getString(R.string.download_sizes)) }
            click(app.getString(R.string.size_small))
            click("Save")
            waitFor("the small upload size on the server") {
                await { users.getUser() }.data!!.defaultPhotoSize!!.uploadResolution!!.small!!.selected
            }
        }
        val download = await { users.getUser() }.data!!.defaultPhotoSize!!.downloadResolution!!
        assertTrue(download.highRes!!.enabled && download.webSize!!.enabled && download.webSize!!.medium!!.selected)
    }

    /**
     * The page's failure, from MainActivity: a save the server refuses (the account was deleted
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
