@file:Suppress("UNCHECKED_CAST")

package app.camera

import app.event.Event
import app.event.EventCount
import app.event.EventPublic
import app.event.EventSetting
import app.event.EventUI
import app.camera.connect.Flows
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import app.repo.EventDatabaseProvider
import app.util2.ActionCardComponents
import app.sync2.AvailableEventsQuery
import app.sync2.CreateEventFlow
import app.sync2.DeleteEventLambda
import app.sync2.EventCoroutine
import app.sync2.EventFlowCollector
import app.sync2.EventPageFetch
import app.sync2.EventResult
import app.sync2.EmptyFlowLambda
import app.sync2.EventQuery
import app.sync2.EventSettingFetcher
import app.sync2.FetchEventLambda
import app.sync2.FetchEventLambda2
import app.sync2.FetchEventResultFlow
import app.sync2.HideEventCoroutine
import app.sync2.HideEventSuspendLambda
import app.sync2.LoadInitialEvents
import app.sync2.LoadNewerEventAction
import app.sync2.LoadOlderEventContinuation
import app.sync2.PublishLocalCoroutine
import app.sync2.SyncEventCoroutine
import com.torneto.service.api.EventAPI
import com.torneto.service.api.IEventAPI
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The session (event) repository: the API calls on sessions, each started from the signed-in user
 * in the local database, and the stored sessions with their settings. Kind 14 keeps the user data
 * source, the event, setting and public stores and the event API in the five slots below.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CameraEventController {

    /** Identifies which configuration this instance was constructed for. */
    @JvmField
    var kind: Int = 0

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** The event API, under the names the session calls use. */
    val listener: EventAPI get() = fifth as EventAPI
    val eventApi: EventAPI get() = listener
    val eventData: EventAPI get() = listener

    /** The stored sessions, their settings and their public records. */
    val cache: EventEntityStore get() = second as EventEntityStore
    val registry: EventSettingStore get() = third as EventSettingStore
    val helper: EventPublicStore get() = fourth as EventPublicStore
    val eventStore: EventEntityStore get() = cache
    val eventSettingStore: EventSettingStore get() = registry
    val eventPublicStore: EventPublicStore get() = helper

    companion object {
        @JvmStatic
        fun combineWithDetails(repository: CameraEventController, events: List<*>): Flow<List<EventUI>> {
            val settingStore = repository.third as EventSettingStore
            val settingIds = (events as Iterable<EventEntity>).map { it.id }
            val settingStream = settingStore.database().query(EventSettingEntity::class)
                .find()
                .asFlow()
            val settingFlow = settingStream.map { change -> change.list.filter { it.id in settingIds } }
            val publicStore = repository.fourth as EventPublicStore
            val publicIds = (events as Iterable<EventEntity>).map { it.id }
            val publicStream = publicStore.database().query(EventPublicEntity::class)
                .find()
                .asFlow()
            val publicFlow = publicStream.map { change -> change.list.filter { it.id in publicIds } }
            return combine(settingFlow, publicFlow) { settings, publicEntities ->
                // Settings and public entries are matched to each event by id; events without
                // settings are left out, and a missing public entry gives a null EventPublic.
                (events as List<EventEntity>).mapNotNull { entity ->
                    val publicEntity = publicEntities.firstOrNull { it.id == entity.id }
                    settings.firstOrNull { it.id == entity.id }?.let {
                        EventUI(
                            Event(entity.id, entity.userId, entity.name, entity.clientName, entity.available, entity.createdAt, entity.updatedAt),
                            EventSetting(
                                it.id, it.landscapeFrame, it.portraitFrame, it.autoPublish, it.showGallery, it.showSlideShow,
                                it.hiddenGallery, it.uploadResolution, it.downloadResolution, it.branding, it.output,
                                it.createdAt, it.updatedAt
                            ),
                            EventCount(entity.id),
                            publicEntity?.let { p -> EventPublic(p.createdAt, p.updatedAt, p.id, p.password) }
                        )
                    }
                }
            }
        }
    }

    /** The stored sessions [events] with their settings and public records. */
    fun combineEventLists(events: List<EventEntity>): Flow<List<EventUI>> = combineWithDetails(this, events)

    fun updateEventSettings(
        eventId: String,
        firstSetting: Boolean,
        secondSetting: Boolean,
        thirdSetting: Boolean,
        fourthSetting: Boolean,
        uploadResolution: UploadResolution,
        downloadResolution: DownloadResolution
    ): Flow<Any?> {
        // Each remote operation starts from the connectivity stream, and its finish step is
        // chained after the work step.
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val chained = Flows.chain(
            HideEventSuspendLambda(uploadResolution, downloadResolution, this, eventId, firstSetting, secondSetting, thirdSetting, fourthSetting, null),
            wrapper
        )
        // The update answers with a message, not settings: its finish step emits Unit.
        return Flows.chain(EmptyFlowLambda(null), chained)
    }

    /**
     * The settings of session [eventId] (its default album state: upload resolution, status), fetched
     * (GET event-settings/{id}) and stored: [hideEvent], under the name the session detail reads
     * them by.
     */
    fun loadEventMedia(eventId: String): Flow<Any?> = hideEvent(eventId)

    fun hideEvent(eventId: String): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val chained = Flows.chain(HideEventCoroutine(this, eventId, null), wrapper)
        return Flows.chain(EventSettingFetcher(null), chained)
    }

    fun fetchEvent(eventId: String): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val chained = Flows.chain(SyncEventCoroutine(this, eventId, null), wrapper)
        return Flows.chain(EventCoroutine(this, null), chained)
    }

    fun observeEvent(eventId: String): Flow<EventUI?> {
        val store = second as EventEntityStore
        val database = store.database()
        val kClass = EventEntity::class
        val filter = "id == \$0 AND available == true"
        // Only available events match, and only the first match is watched.
        val stream = database.query(kClass, filter, eventId).first().asFlow()
        val mapped = stream.map { it.obj }.transformLatest(EventFlowCollector(0, this))
        return mapped.map { (it as List<EventUI>?)?.firstOrNull() }
    }

    fun observeAvailableEvents(): Flow<List<EventUI>> {
        val database = (second as EventEntityStore).database()
        val kClass = EventEntity::class
        val stream = database.query(kClass, "available == true").sort("createdAt", Sort.DESCENDING).find().asFlow()
        return stream.map { it.list }.transformLatest(EventFlowCollector(1, this)) as Flow<List<EventUI>>
    }

    /** The session list as the view models observe it: [observeAvailableEvents]. */
    fun observeSessions(): Flow<List<EventUI>> = observeAvailableEvents()

    /** Replaces the stored sessions with the first page of the API ("loadEventsInit"). */
    fun refreshEvents(): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val loaded = Flows.chain(LoadInitialEvents(this, null), wrapper)
        return Flows.chain(FetchEventLambda2(this, null), loaded)
    }

    fun loadNewerEvents(): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val started = Flows.chain(AvailableEventsQuery(this), wrapper)
        val loaded = Flows.chain(LoadNewerEventAction(this, null), started)
        return Flows.chain(FetchEventLambda(this, null), loaded)
    }

    /**
     * Stores the sessions changed since [lastUpdate] ("syncUpdate": GET event/updated-at) and
     * gives the next update time and whether paging is done.
     */
    fun syncUpdate(lastUpdate: Long): Flow<EventResult> {
        val stream = (first as EventDatabaseProvider).observe()
        // The step is a suspend (Any?) -> Flow value: the chaining invokes it as a suspend function.
        val fetch: suspend (Any?) -> Flow<Any?> = { ActionCardComponents.runAction("syncUpdate") { listener.syncUpdate(lastUpdate) } }
        val updates = Flows.chain(fetch, os.m0_2(stream))
        return Flows.chain(EventPageFetch(this, lastUpdate), updates) as Flow<EventResult>
    }

    fun loadOlderEvents(): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val started = Flows.chain(EventQuery(this), wrapper)
        val loaded = Flows.chain(LoadOlderEventContinuation(this, null), started)
        return Flows.chain(FetchEventResultFlow(this, null), loaded)
    }

    /**
     * Deletes session [eventId] with the API ("deleteEvent"), then the stored session, its settings
     * and its public record; emits Unit.
     */
    fun deleteSession(eventId: String): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val deleted = Flows.chain(DeleteEventLambda(this, eventId, null), os.m0_2(stream))
        return Flows.chain(PublishLocalCoroutine(this, eventId, null), deleted)
    }

    /** Creates a session with the API ("createEvent") for the signed-in user. */
    fun createEvent(name: String, clientName: String): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        return Flows.chain(CreateEventFlow(this, name, clientName, null), os.m0_2(stream))
    }

    fun searchEvents(query: String): Flow<List<EventUI>> {
        val store = second as EventEntityStore
        val database = store.database()
        val kClass = EventEntity::class
        // CONTAINS[c] matches the name without regard to case. The query text is bound to $0, not
        // spliced into the filter.
        val filter = "name CONTAINS[c] \$0 AND available == true"
        val stream = database.query(kClass, filter, query).sort("createdAt", Sort.DESCENDING).find().asFlow()
        return os.m0_2(stream.map { it.list }).transformLatest(EventFlowCollector(2, this)) as Flow<List<EventUI>>
    }

    fun downloadEvent(eventId: String): Flow<Any?> {
        val stream = (first as EventDatabaseProvider).observe()
        val wrapper = os.m0_2(stream)
        val chained = Flows.chain(SyncEventCoroutine(this, eventId, null), wrapper)
        return Flows.chain(EventCoroutine(this, null), chained)
    }

    /** The local store whose user stream each remote session step starts from. */
    val source: Any? get() = first

    /** The local store whose user stream each remote session step starts from. */
    val dataSource: EventDatabaseProvider get() = first as EventDatabaseProvider

    /**
     * [updateEventSettings] under the name the session-settings saves call it by (PUT
     * event-settings/basic); a missing size set is sent empty.
     */
    fun syncEventMedia(
        eventId: String,
        showGallery: Boolean,
        showSlideShow: Boolean,
        autoPublish: Boolean,
        hiddenGallery: Boolean,
        uploadResolution: UploadResolution?,
        downloadResolution: DownloadResolution?
    ): Flow<Any?> = updateEventSettings(
        eventId, showGallery, showSlideShow, autoPublish, hiddenGallery,
        uploadResolution ?: UploadResolution(), downloadResolution ?: DownloadResolution()
    )

    /** The session's sync ([downloadEvent]) under the name the privacy screen's submit calls it by. */
    fun submit(eventId: String): Flow<Any?> = downloadEvent(eventId)

    /** The session's sync ([downloadEvent]) under the name the default-status screen's sync calls it by. */
    fun updateDefaultStatus(eventId: String): Flow<Any?> = downloadEvent(eventId)

    constructor(
        connectivity: EventDatabaseProvider,
        eventStore: EventEntityStore,
        settingStore: EventSettingStore,
        publicStore: EventPublicStore,
        api: IEventAPI
    ) {
        kind = 14
        first = connectivity
        second = eventStore
        third = settingStore
        fourth = publicStore
        fifth = api
    }
}
