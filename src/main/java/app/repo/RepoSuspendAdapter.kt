/*
 * Adapts repository flows for their consumers. Each upstream value is cast to the shape that
 * caseIndex selects, then unwrapped or mapped, and passed to delegate within the same emit call.
 * Most cases reduce an EntityResult to its entity or an EntityListResult to its entity list.
 * Others map branding profiles to models, turn a Unit signal into true, or convert a sync response
 * into profile entities. caseIndex is fixed at construction, so one adapter applies one mapping to
 * every value. A value whose type does not match the chosen case makes the cast fail, and the
 * exception leaves emit.
 */
package app.repo

import android.util.Log
import app.branding.toBrandingModel
import app.event.EventUI
import app.result.EntityListResult
import app.result.EntityResult
import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.api.response.ProfileDataResponse
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.fromResponse
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps each upstream repository value and forwards it to [delegate];
 * [caseIndex] selects which mapping is applied.
 */
class RepoSuspendAdapter(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Nothing is stored between values, so each call depends only on caseIndex and the value, and
     * it suspends until delegate has taken the result.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0, 1, 6, 8 to 11, 13, 14 and 21 behave the same way: whatever entity() returns
            // on the single-entity result is forwarded as it is.
            0 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            1 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            // Cases 2 to 5, 15 and 18 to 20 likewise forward entities() from a list result without
            // changing it.
            2 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            3 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            4 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            5 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            6 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            7 -> {
                val result = value as EntityResult<*>
                // entity() is called once for the log and again for the emit, so these are two
                // separate reads.
                Log.d("ImageRepo", "getImageByEventCamera: ${result.entity()}")
                delegate.emit(result.entity())
            }

            8 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            9 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            10 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            11 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            12 -> {
                val result = value as EntityListResult<*>
                @Suppress("UNCHECKED_CAST")
                val ids = (result.entities() as Iterable<EventEntity>).map { it.id }
                // The cast to Iterable<EventEntity> is unchecked, so each element is really
                // checked inside map, and a foreign element fails there before anything is
                // emitted. The ids only feed the log, and the downstream still gets the full
                // entity list.
                Log.d("Create Empty", "LiveEvents Repo: $ids")
                delegate.emit(result.entities())
            }

            13 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            14 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            15 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            16 -> {
                val result = value as EntityResult<*>
                // Because the cast is nullable, a missing entity passes through: the log shows
                // null for eventID and null is emitted.
                val entity = result.entity() as GalleryPhotoSizeEntity?
                Log.d("GalleryPhotoSizeRepo", "liveCurrentPhotoSize: ${entity?.eventID}")
                delegate.emit(result.entity())
            }

            17 -> {
                val result = value as EntityResult<*>
                val entity = result.entity() as GalleryReportEntity?
                Log.d("GalleryReportRepo", "liveCurrentReport: ${entity?.eventID}")
                delegate.emit(result.entity())
            }

            18 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            19 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            20 -> {
                delegate.emit((value as EntityListResult<*>).entities())
            }

            21 -> {
                delegate.emit((value as EntityResult<*>).entity())
            }

            22 -> {
                val result = value as EntityResult<*>
                Log.d("Create gone", "Load latest gallery REPO ${result.entity()}")
                delegate.emit(result.entity())
            }

            23 -> {
                val entities = value as List<*>
                // Every element must be a BrandingProfileEntity, and an empty list yields an empty
                // list of models.
                delegate.emit(entities.map { entity -> (entity as BrandingProfileEntity).toBrandingModel() })
            }

            24 -> {
                // A null profile is forwarded as null and is not mapped.
                val entity = value as BrandingProfileEntity?
                delegate.emit(entity?.toBrandingModel())
            }

            25 -> {
                // The cast only asserts that upstream emitted Unit, and each such value reaches
                // the downstream as true.
                value as Unit
                delegate.emit(true)
            }

            26 -> {
                val response = value as ProfileDataResponse
                Log.d("BrandingSync", "Mapping sync responses")
                val profiles: Iterable<BrandingResponse> = response.profiles
                // Each BrandingResponse becomes one BrandingProfileEntity in the same order, so
                // the emitted list is the same size as profiles.
                delegate.emit(profiles.map { profile -> BrandingProfileEntity.fromResponse(profile) })
            }

            27 -> {
                value as Unit
                delegate.emit(true)
            }

            28 -> {
                // The value is forwarded unchanged, and the cast only checks that it is a String
                // or null.
                delegate.emit(value as String?)
            }

            else -> {
                // Forwards the first element of the list, or null when there is no list
                delegate.emit((value as List<*>?)?.firstOrNull() as EventUI?)
            }
        }
    }
}
