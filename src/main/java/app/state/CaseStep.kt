/*
 * Reshapes each value from an upstream flow into the form one consumer expects, then hands it to a
 * wrapped collector. The integer fixed at construction picks a single branch of emit, and that
 * branch applies to every value the instance receives. The branches turn booleans into paired
 * state objects, unwrap entities and list heads, copy database entities into UI models, read
 * preference values with fallbacks, or hold back blank strings. Whenever a branch forwards a
 * value, emit suspends on the downstream collector, so pacing and ordering follow that collector.
 */
package app.state

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import app.billing.PreferenceStore
import app.branding.StatusAction
import app.constants.User
import app.event.EventUI
import app.forgotpassword.ScreenState
import app.model.stream.EntityListResult
import app.model.stream.EntityResult
import app.navigation.Authorized
import app.navigation.PendingState
import app.navigation.ViewState
import app.settings.IdleLoadingState
import app.sessiondetail.DismissAction
import app.sessiondetail.GalleryReport
import app.sessiondetail.GalleryStatus
import app.sessiondetail.SessionDetailEvent
import app.signup.ClearState
import app.signup.ResetSignup
import app.mapping.toAccountState
import app.toggle.ToggleMode
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.FlowCollector
import x5.a
import java.time.Instant
import kotlin.math.roundToInt

// Maps each upstream value according to the variant and forwards the result downstream.
class CaseStep(@JvmField val downstream: FlowCollector<kotlin.Any?>, @JvmField val variant: Int) : FlowCollector<kotlin.Any?> {
    /**
     * The variant is matched again on every call. Each branch casts the untyped value with as, so
     * a value of another type throws ClassCastException, and non-null casts such as as Boolean
     * also throw on null. The upstream flow must therefore carry exactly the type its variant
     * expects.
     */
    override suspend fun emit(value: kotlin.Any?){
        when (variant) {
                                        4-> {
                                            // The nullable cast lets a null value through, and a
                                            // null state or a null event both produce an empty
                                            // name.
                                            val state = value as EventUI?
                                            val name = state?.event?.name ?: ""
                                            downstream.emit(name)
                                        }
                                        5 -> {
                                            // A null user is forwarded as the PendingState
                                            // singleton; any user is wrapped in a new Authorized
                                            // on each emission.
                                            val state = value as User?
                                            if (state == null) {
                                                downstream.emit(PendingState.INSTANCE)
                                            } else {
                                                downstream.emit(Authorized(state))
                                            }
                                        }
                                        7-> {
                                            // True maps to ACTIVE and false to INACTIVE; a null
                                            // value throws at the cast.
                                            val state = value as Boolean
                                            val screen = if (state) ScreenState.ACTIVE else ScreenState.INACTIVE
                                            downstream.emit(screen)
                                        }
                                        8-> {
                                            val accessGranted = value as Boolean
                                            // True forwards DismissAction.INSTANCE and false
                                            // forwards SessionDetailEvent.INSTANCE.
                                            val event =
                                                if (accessGranted) DismissAction.INSTANCE
                                                else SessionDetailEvent.INSTANCE
                                            downstream.emit(event)
                                        }
                                        9 -> {
                                            val list = value as List<*>
                                            // An empty list forwards null instead of throwing; for
                                            // [x, y] only x is forwarded and the rest is dropped.
                                            downstream.emit(list.firstOrNull())
                                        }
                                        10-> {
                                            val entity = value as GalleryPhotoSizeEntity?
                                            Log.d("SYNVINGTES", "PUBLISHED ${entity?.published}")
                                            Log.d("SYNVINGTES", "PENDING ${entity?.pending}")
                                            // A null entity forwards a null status. Otherwise
                                            // published, pending and deleted are passed by
                                            // position, so their order must match the
                                            // GalleryStatus constructor.
                                            val status = entity?.let {
                                                GalleryStatus(
                                                    it.published,
                                                    it.pending,
                                                    it.deleted
                                                )
                                            }
                                            downstream.emit(status)
                                        }
                                        11-> {
                                            val entity = value as GalleryReportEntity?
                                            val report = entity?.let {
                                                GalleryReport(
                                                    it.galleryVisit,
                                                    it.photoView,
                                                    it.download,
                                                    it.photoDownload,
                                                    it.profileView,
                                                    it.faceSearch,
                                                    it.feedback
                                                )
                                            }
                                            downstream.emit(report)
                                        }
                                        12-> {
                                            val value2 = value as Boolean
                                            // True maps to ENABLED and false to DISABLED.
                                            val brand = if (value2) ToggleMode.ENABLED else ToggleMode.DISABLED
                                            downstream.emit(brand)
                                        }
                                        13 -> {
                                            val list = value as String
                                            // Blank input is swallowed and nothing is emitted, so
                                            // downstream sees fewer values than upstream. For
                                            // example, "  " is dropped while " abc " is forwarded
                                            // untrimmed.
                                            if (!list.isBlank()) {
                                                downstream.emit(value)
                                            }
                                        }
                                        14 -> {
                                            val state = value as Boolean
                                            // True selects statusActionB and false selects
                                            // statusActionA.
                                            val config = if (state)
                                                StatusAction.statusActionB
                                            else
                                                StatusAction.statusActionA
                                            downstream.emit(config)
                                        }
                                        15 -> {
                                            val isInitialized = value as Boolean
                                            // The two flags are always opposites: true builds
                                            // IdleLoadingState(false, true) and false builds
                                            // IdleLoadingState(true, false).
                                            downstream.emit(
                                                IdleLoadingState(
                                                    !isInitialized,
                                                    isInitialized
                                                )
                                            )
                                        }
                                        16 -> {
                                            val str = value as String
                                            // Same filter as variant 13: a whitespace-only string
                                            // ends the call without emitting, and any other string
                                            // goes through unchanged.
                                            if (!str.isBlank()) {
                                                downstream.emit(value)
                                            }
                                        }
                                        17 -> {
                                            val pref = value as MembershipInfoEntity?
                                            val state = pref.toAccountState()
                                            downstream.emit(state)
                                        }
                                        18 -> {
                                            val proceed = value as Boolean
                                            // True forwards ResetSignup.instance and false
                                            // forwards ClearState.instance.
                                            val state = if (proceed)
                                                ResetSignup.instance
                                            else
                                                ClearState.instance
                                            downstream.emit(state)
                                        }
                                        19 -> {
                                            // The result of a for stringKey is cast to String?,
                                            // and null falls back to an empty string. Variant 21
                                            // uses the same key and fallback, so both produce
                                            // identical output.
                                            downstream.emit(
                                                (value as Preferences).a(PreferenceStore.stringKey) as String?
                                                    ?: ""
                                            )
                                        }
                                        20 -> {
                                            downstream.emit(
                                                (value as Preferences).a(PreferenceStore.firstTimeKey) as Boolean?
                                                    ?: true
                                            )
                                        }
                                        21 -> {
                                            // Identical to variant 19: same key, same cast and
                                            // same fallback.
                                            downstream.emit(
                                                (value as Preferences).a(PreferenceStore.stringKey) as String?
                                                    ?: ""
                                            )
                                        }
                                        22 -> {
                                            // The result for eventIdKey is read as String?, and
                                            // null falls back to an empty string.
                                            downstream.emit(
                                                (value as Preferences).a(PreferenceStore.eventIdKey) as String?
                                                    ?: ""
                                            )
                                        }
                                        23 -> {
                                            // A missing long defaults to 0L instead of null.
                                            downstream.emit(
                                                (value as Preferences).a(PreferenceStore.longKey) as Long?
                                                    ?: 0L
                                            )
                                        }
                                        24 -> {
                                            val prefs = value as Preferences
                                            // Unlike the branches above, there is no default here:
                                            // an absent value stays null and is forwarded as null.
                                            val millis = prefs.a(PreferenceStore.lastShownTimeKey) as Long?
                                            val instant = millis?.let { Instant.ofEpochMilli(it) }
                                            // println writes to standard output on every read,
                                            // separately from Log.
                                            println("Reading lastShownTime from DataStore: $instant")
                                            downstream.emit(instant)
                                        }
                                        25 -> {
                                            val prefs = value as Preferences
                                            // The nullable Int cast passes a missing threshold
                                            // downstream as null, while a stored value of another
                                            // type throws.
                                            val threshold = prefs.a(PreferenceStore.dismissedThresholdKey) as Int?
                                            println("Reading dismissedThreshold from DataStore: $threshold")
                                            downstream.emit(threshold)
                                        }
                                        26 -> {
                                            val state = value as ChecklistEntity?
                                            val task = state?.onboarding?.albumShareFirstPhoto
                                            Log.d("Checklist", "isFirstTimeUploadChecker map... $task")
                                            downstream.emit(task)
                                        }
                                        28 -> {
                                            // The non-null cast requires an EntityResult, and only
                                            // its entity is forwarded.
                                            val auth =
                                                (value as EntityResult<*>).entity
                                            downstream.emit(auth)
                                        }
                                        else -> {
                                            // Any variant not matched above, such as 6, 27 or a
                                            // negative number, lands here and is also treated as
                                            // an EntityResult whose entity is forwarded.
                                            val nextEmitter =
                                                (value as EntityResult<*>).entity
                                            downstream.emit(nextEmitter)
                                        }
                                    }
    }
}
