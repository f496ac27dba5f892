package app.sync2

import com.torneto.service.local.entity.CloudStorageEntity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataTest : SessionGalleryTest() {

    /**
     * The user's cloud storage (GET user/cloud-storage) is stored and read back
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
}
