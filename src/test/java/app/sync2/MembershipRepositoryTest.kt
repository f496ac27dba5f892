package app.sync2

import app.camera.connect.Flows
import app.crypto.provider.MembershipRepository
import app.repo.EventDatabaseProvider
import app.shared.LiveDataHolder
import app.util2.NavHostRunner
import com.torneto.service.api.IMembershipInfoAPI
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipRepositoryTest : DataLayerTest() {

    /**
     * Job 82: the membership sync (GET user/membership-info) stores a new account's membership
     * info in the local database, and the app's mapping reads it as a trial with its 14 days left
     * and no paid membership.
     */
    @Test
    fun newAccountIsInItsTrial() {
        signUp()
        val membership = MembershipRepository(
            IMembershipInfoAPI(ApiClientFactory.createClient()), EventDatabaseProvider(database, 1),
            LiveDataHolder(database),
        )

        val synced = await { Flows.chain(MembershipCoroutine(membership, null), membership.userSource.observe()).first() }
        assertEquals(true, synced)

        val stored = database.getComponent().query(MembershipInfoEntity::class).first().find()!!
        val state = NavHostRunner.toAccountState(stored)
        assertEquals("trial", state.status)
        assertEquals(14L, state.trial.activeDayLeft)
        assertNull(state.membership)
    }
}
