package app.compose

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import app.profile.ImageSelectedEvent
import app.util4.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import com.torneto.quickfire.utils.DataStoreHelper.GalleryUpdateModel
import com.torneto.service.api.response.MembershipInfoResponse
import com.torneto.service.api.response.MembershipResponse
import com.torneto.service.api.response.TrialResponse
import com.torneto.service.local.entity.Membership
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.Trial
import com.torneto.service.local.entity.UserEntity
import datastore.DataStoreKeys
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import service.MembershipInfoService
import units.StoredUnitDto
import units.StoredUnitValue
import java.io.StringReader
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Each caseIndex fixes what first, second and third must hold. emit casts them to match, so a
 * mismatched combination fails with ClassCastException on the first value.
 */
class MultiCaseCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    // Emits downstream in the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        run<suspend (Any?) -> Unit> { { downstream.emit(it) } },
        6,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch reinterprets value and the three captured slots for one caller. Adding a
        // case means adding matching constructor arguments at its call site.
        when (caseIndex) {
            0 -> {
                val successSet = value as Boolean
                val scope = first as ProduceStateScope<Boolean>
                // A false flag always yields false without reading the handler or the transition.
                val navigateBack1: Boolean = if (successSet) {
                    // The handler is read from State at every emission, so the most recently set
                    // handler is used, not the one present at construction.
                    val handler = (third as State<*>).value as (Any?, Any?) -> Boolean
                    val transition = second as Transition<*>
                    handler.invoke(transition.currentState, transition.targetState)
                } else {
                    false
                }
                scope.value = navigateBack1
            }

            1 -> {
                // A null value clears the flag but leaves the stored code untouched.
                val it = value as StoredUnitDto?
                val logoutClick: Boolean = it != null && (it as StoredUnitValue).code == 99
                (first as MutableState<Boolean>).value = logoutClick
                (second as (Boolean) -> Unit)(logoutClick)
                // The callback above runs on every emission, null included, before the code state
                // is updated.
                if (it != null) {
                    val codeState = third as MutableState<Int>
                    codeState.value = (it as StoredUnitValue).code
                }
            }

            2 -> {
                val uri = value as Uri?
                if (uri != null) {
                    // A failed copy (null file) sends no event, but the view model is still
                    // refreshed. A null uri does neither.
                    val file = AppHelpers.copyUriToTempFile(first as Context, uri)
                    file?.let {
                        (third as (ImageSelectedEvent) -> Unit)(ImageSelectedEvent(it))
                    }
                    (second as SharedViewModel).refresh()
                }
            }

            3 -> {
                val downstream = first as FlowCollector<Long>
                val json = (value as Preferences)[DataStoreKeys.GALLERY_UPDATES] as String?
                val list = runCatching {
                    val listType = object : TypeToken<List<GalleryUpdateModel>>() {}.type
                    val gson = Gson()
                    (if (json == null) null else gson.fromJson(
                        StringReader(json),
                        TypeToken.get(listType) as TypeToken<List<GalleryUpdateModel>?>,
                    ))
                }.getOrNull()
                val eventId = third as String
                // No stored list, or no entry with this id, yields 0L as the last-updated time.
                val model = (list ?: emptyList()).firstOrNull { it.eventID == eventId }
                val lastUpdated: Long = model?.lastUpdated ?: 0L
                Log.d("DataStoreHelper", "liveGalleryUpdate: with id $eventId and time $lastUpdated")
                downstream.emit(lastUpdated)
            }

            4 -> {
                val downstream = first as FlowCollector<Boolean>
                val response = value as MembershipInfoResponse
                val entity = second as UserEntity?
                Log.d("IMembershipInfoService", "${entity?.email} ${response.status}")
                // Absent membership or trial in the response is stored as null, so earlier values
                // are cleared rather than kept.
                val membershipInfo = MembershipInfoEntity()
                membershipInfo.status = response.status
                val membership: MembershipResponse? = response.membership
                val membershipEntity: Membership?
                if (membership != null) {
                    membershipEntity = Membership()
                    membershipEntity.plan = membership.plan
                    membershipEntity.expiredAt = membership.expiredAt
                    membershipEntity.platform = membership.platform
                    membershipEntity.renew = membership.renew
                    membershipEntity.isBillingIssue = membership.isBillingIssue
                } else {
                    membershipEntity = null
                }
                membershipInfo.membership = membershipEntity
                val trial: TrialResponse? = response.trial
                val trialEntity: Trial?
                if (trial != null) {
                    trialEntity = Trial()
                    trialEntity.start = trial.start
                    trialEntity.end = trial.end
                    trialEntity.activeDayLeft = trial.activeDayLeft
                    trialEntity.dayBeforeDeletion = trial.dayBeforeDeletion
                } else {
                    trialEntity = null
                }
                membershipInfo.trial = trialEntity
                // With no user entity, userUID keeps whatever default MembershipInfoEntity has.
                if (entity != null) {
                    membershipInfo.userUID = entity.id
                }
                val membershipService = third as MembershipInfoService
                // updateData suspends until the write completes, so true is emitted only after the
                // new info is stored.
                membershipService.localDataSource.dataStore.updateData { membershipInfo }
                downstream.emit(true)
            }

            5 -> {
                val distinctFlow = first as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previousKey = second as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // The NULL sentinel marks that no key has been seen yet, so the first value is
                // always emitted. After that, values pass only when their key differs from the
                // last emitted one.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    // The key is recorded before emitting, so a value emitted during
                    // downstream.emit is compared against this key.
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                // Used by the secondary constructor. first is the context, second its thread
                // elements and third the emitting lambda.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit,
                )
            }
        }
    }
}
