/*
 * Applies one write to a WriteScope for a branding profile: modes 0 and 1 delete its latest copy,
 * and any other mode copies it in with UpdatePolicy.ALL.
 */
package app.repo

import app.camera.connect.Delay
import com.torneto.service.local.entity.BrandingProfileEntity
import io.realm.kotlin.UpdatePolicy
import persistence.WriteScope

class BrandingProfileWriter(
    private val profile: BrandingProfileEntity?,
    private val mode: Int = 2,
) : (WriteScope) -> Any? {
    override fun invoke(scope: WriteScope): Any? = when (mode) {
        // Returns null when there was nothing to delete, so callers can tell the cases apart; mode
        // 1 returns Unit either way.
        0 -> {
            val latest = profile?.let { scope.findLatest(it) }
            if (latest != null) {
                Delay.managed(latest).delete()
                Unit
            } else {
                null
            }
        }

        1 -> {
            profile?.let { scope.findLatest(it) }?.let { Delay.managed(it).delete() }
            Unit
        }

        else -> {
            scope.copyToRealm(profile!!, UpdatePolicy.ALL)
        }
    }
}
