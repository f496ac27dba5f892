/*
 * Maps one upstream value to a downstream flow for the session detail screen and forwards
 * everything that flow emits into the given collector. Each case casts the value to the type it
 * expects, so the caller must pair caseIndex with a matching value or the cast throws. Cases keyed
 * by a session id skip the stores for a blank id and emit one fixed value instead: an empty list,
 * null or false. emitAll returns only when the built flow completes, so a live store flow keeps
 * the call suspended until it is cancelled.
 */
package app.sessiondetail

import android.util.Log

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.service.local.entity.EventSubscriptionEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import com.torneto.service.services.Filter

import app.constants.User
import app.navigation.IndexedEmitter
import app.sync2.CurrentEventPlanFetch
import app.sync2.EventSubscriptionCheck
import app.util2.ActionCardComponents
import kotlinx.coroutines.flow.Flow
import mapping.MappedFlow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Upstream transforms of the session detail flows; caseIndex picks which one runs.
class SessionSyncCollector(val caseIndex: Int, val viewModel: SessionDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val idList = value as List<String>
                Log.d("ViewModel Sync", "flatMapLatest triggered with ids: $idList")
                collector.emitAll(viewModel.imageRepository.imagesByIds(idList))
            }
            1 -> {
                val params = value as Map<*, *>
                // The map needs the keys filter, sessionID and isSelectedMode; a missing key gives
                // null, which these non-null casts reject.
                val filterL = params["filter"] as Filter
                val sessionIdL = params["sessionID"] as String
                val isSelectedMode = params["isSelectedMode"] as Boolean
                val filter = if (sessionIdL.isBlank()) {
                    flowOf(emptyList<Any?>())
                } else {

                    // Selected mode ignores the chosen filter: with isSelectedMode true, whatever
                    // filter was passed, the repository is asked with Filter.ALL.
                    val approvalFilter =
                        if (isSelectedMode) Filter.ALL else filterL
                    viewModel.imageRepository.imagesForSession(sessionIdL, approvalFilter)

                }

                collector.emitAll(filter)
            }
            2 -> {
                val id = value as String

                collector.emitAll(
                    if (!id.isBlank()) viewModel.settingsStore.observeSession(id)
                    else flowOf(null),
                )
            }
            3 -> {
                val userNullable = value as User?
                val userRepository = viewModel.userRepository
                // A null user or a null first name still reads a preference, under the
                // empty-string fallback key.
                val key = userNullable?.firstName ?: ""
                val preferences = userRepository.load()
                // Each value of the loaded flow is re-read for this key, so the emitted preference
                // follows later changes.
                collector.emitAll(preferences.map { userRepository.readPreference(it, key) })
            }
            4 -> {
                val sessionID = value as String
                Log.d("SYNVINGTES", "Session ID $sessionID")

                // Until its counts are stored the session emits none, and the screen keeps its
                // zeros: the map step's kind 11 (mapping.MappedFlow) reads a null as the paywall's.
                collector.emitAll(viewModel.eventStore.findPhotoSizes(sessionID).filterNotNull())
            }
            5 -> {
                val sessionId = value as String
                Log.d("GALLERYREPORT VM", "Session ID $sessionId")

                val realm = viewModel.eventStore.realmProvider.realm
                // Only the first report whose eventID equals the session id is watched; its change
                // flow carries a null object while no such report exists.
                val reports = realm.query(GalleryReportEntity::class, "eventID == \$0", sessionId).first().asFlow()
                collector.emitAll(
                    reports.map { it.obj }.filterNotNull(),
                )
            }
            6 -> {
                val sessionId = value as String
                // observeSubscribed takes no id, so the id only decides whether the store is
                // watched at all.
                val subscribed = if (!sessionId.isBlank()){
                    viewModel.sessionStore.observeSubscribed()
                }else {
                   flowOf(false)
                }
                collector.emitAll(
                    subscribed
                )
            }
            7 -> {
                val sessionId = value as String

                collector.emitAll(
                    if (!sessionId.isBlank()){
                        val realm = viewModel.shareRepository.database.realm.value
                        val subscriptions = realm.query(EventSubscriptionEntity::class, "id == \$0", sessionId).first().asFlow()
                        // Unlike case 5, nulls are kept here, so a missing subscription emits null
                        // rather than nothing.
                        subscriptions.map { it.obj }
                    }else{
                        flowOf(null)
                    }
                )
            }
            8 -> {
                val sessionId = value as String

                val subscribed = if (!sessionId.isBlank()){
                    val shareRepository = viewModel.shareRepository
                    // The named emitter wraps the plan fetch for this session and is passed, with
                    // the id, to IndexedEmitter case 3, whose result is used as a flow of
                    // subscription entities.
                    val planSync = ActionCardComponents.createEmitter("syncCurrentEventPlan") {
                        CurrentEventPlanFetch(shareRepository, sessionId)()
                    }
                    val eventPlan = d9.q_2.w({ entity: EventSubscriptionEntity ->
                        EventSubscriptionCheck(shareRepository)(entity)
                    }, IndexedEmitter(3, sessionId, planSync) as Flow<EventSubscriptionEntity>)
                    os.b0_2(eventPlan) { emit(false) }
                }else{
                    flowOf(false)
                }
                collector.emitAll(
                    subscribed
                )
            }
            else -> {
                // Any index outside 0 to 8 re-emits the search query flow itself and ignores the
                // value.
                collector.emitAll(viewModel.searchQuery)
            }
        }
    }
}
