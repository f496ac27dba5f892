package app.sync2

import android.app.Application
import app.camera.connect.Flows
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.CloudStorageEntity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// App is not in the build yet, so the plain Application hosts this test.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class UserDataTest : SessionGalleryTest() {

    /**
     * Jobs 24 and 14: the user's cloud storage (GET user/cloud-storage) is stored and read back
     * for the storage banner: the bytes the uploaded photos take, the plan's maximum and what is
     * left. The warning thresholds themselves are computed in the banner's UI, not here.
     */
    @Test
    fun cloudStorageUsageIsStoredForTheBanner() {
        sessionWithPhotos(2)
        val users = userRepository()

        assertEquals(true, await { users.loadStorage().first() })
        val storage = await { users.loadGallery().first() } as CloudStorageEntity

        assertEquals("free", storage.type)
        assertEquals(5L shl 30, storage.max)
        assertTrue(storage.used > 0)
        assertEquals(storage.max - storage.used, storage.available)
    }

    /**
     * Job 22: the onboarding checklist is loaded (GET user/checklist) into the local database,
     * a step done is sent (POST user/checklist), and the next load stores it as done.
     */
    @Test
    fun checklistStepDoneIsSentAndStored() {
        signUp()
        val users = userRepository()

        assertEquals(true, await { users.loadPlan().first() })
        val before = await { users.loadEvents().first() } as ChecklistEntity
        assertFalse(before.onboarding!!.albumCreate)

        await { Flows.chain(DefaultPhotoLambda(users, true, null, null, null, null, null), h8.c_2.F0()).first() }
        await { users.loadPlan().first() }
        val after = await { users.loadEvents().first { (it as ChecklistEntity?)?.onboarding?.albumCreate == true } } as ChecklistEntity
        assertFalse(after.onboarding!!.albumUploadMobile)
    }
}
