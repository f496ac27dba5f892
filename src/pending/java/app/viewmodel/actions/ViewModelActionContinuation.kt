/*
 * Runs, as one suspend function of two arguments, the bodies of many flow transforms, flow error
 * handlers and Ktor pipeline interceptors, choosing the body by the integer kind given at
 * construction. Each instance carries one captured object, such as a view model, repository, data
 * source, client plugin or transform lambda, plus an optional session id, and the chosen branch
 * casts these to the types it needs. Most branches read the first argument as a FlowCollector and
 * the second as the upstream value, a throwable or an array of combined values, then emit into the
 * collector. Kinds 17 to 19 read the two arguments as a pipeline context and its subject instead.
 * Kind 0 returns the handler's result, kind 14 returns a list and kind 15 always throws, while
 * every other branch that completes returns Unit.
 */
package app.viewmodel.actions

import analytics.logError
import analytics.logInfo
import android.util.Log
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.utils.ActiveSubscriptionState
import com.torneto.quickfire.utils.OfferingState
import com.torneto.service.api.response.Response
import com.torneto.service.local.entity.ImageEntity
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.model.event.Event
import app.event.EventPublic
import com.torneto.service.model.event.EventReference
import com.torneto.service.model.event.EventUI
import database.MappedFlow
import database.UploadLimitWriteBlock
import database.UserLocalDataSource
import app.net.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.LOGGER
import io.ktor.client.plugins.logging.ClientCallLogger
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.http.parseHeaderValue
import io.ktor.util.pipeline.PipelineContext
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import mapper.toPaywallEvent
import membership.MembershipInfo
import paywall.MembershipStatus
import paywall.PaywallSelection
import paywall.PaywallUiState
import repository.ImageRepository
import request.RequestHandler
import request.RequestScope
import request.RequestTarget
import session.SessionDetailEvent

/**
 * Suspend callback shared by flow transforms, flow error handlers and HTTP pipeline
 * interceptors; [kind] selects which of them this instance performs.
 */
class ViewModelActionContinuation(
    private val kind: Int,
    private val captured: Any? = null,
    private val sessionId: String? = null
) : suspend (Any?, Any?) -> Any? {

    /**
     * Generic casts such as FlowCollector<Any?> and List<EventEntity> are unchecked at runtime, so
     * a wrong element type fails only when an element is used. A kind paired with the wrong
     * arguments or captured object fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 to 23 have their own branches, and any other value falls through to the
        // two-value combine transform at the end.
        when (kind) {
            0 -> {
                val scope = first as RequestScope
                val handler = second as RequestHandler
                (scope.target as RequestTarget).session.values.put(captured as String)
                // The captured string is put into the target's session values before handle runs,
                // so the handler already sees it. The handler's result becomes this call's result
                // instead of Unit.
                return handler.handle(scope)
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val viewModel = captured as SearchSessionViewModel
                // A blank query such as "  " skips the repository and emits one empty list, so the
                // results clear without a search.
                val flow = if (!query.isBlank()) viewModel.eventRepository.searchEvents(query) else flowOf(emptyList<Any>())
                collector.emitAll(flow)
            }
            2 -> {
                val viewModel = captured as SessionDetailViewModel
                // A non-null cause takes the failure path. A null cause means the upload ended
                // without an error.
                val cause = second as Throwable?
                if (cause != null) {
                    // On failure, loading is cleared and UploadCompleted is still sent, so the
                    // screen leaves its loading state either way. The checklist refresh and the
                    // analytics entry happen only on success.
                    viewModel.isLoading.value = false
                    viewModel.onEvent(SessionDetailEvent.UploadCompleted)
                    return Unit
                }
                viewModel.isLoading.value = false
                Log.d("ChecklistHelperNav", "isShowDialog SessionDetailViewModel")
                viewModel.checklistHelper.refresh()
                viewModel.checklistHelper.update(null, null, true, null)
                viewModel.onEvent(SessionDetailEvent.UploadCompleted)
                // The session id comes from the constructor and is null when none was given.
                viewModel.analytics.logInfo(mapOf("Name" to "Uploading Images", "Session ID" to sessionId))
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val viewModel = captured as CameraSearchSessionViewModel
                // Same blank-query rule as kind 1, here for the camera search screen.
                val flow = if (!query.isBlank()) viewModel.eventRepository.searchEvents(query) else flowOf(emptyList<Any>())
                collector.emitAll(flow)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val eventId = second as String?
                Log.d("DeviceStorageVM", "Inside flatMapLatest, eventID: $eventId")
                // A null event id emits one empty list instead of observing images. The log line
                // names flatMapLatest, where a newer id replaces the previous inner flow.
                val flow = if (eventId == null) flowOf(emptyList<Any>()) else (captured as DeviceStorageViewModel).imageRepository.observeImages(eventId)
                collector.emitAll(flow)
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val eventId = second as String
                // There is no blank check here, unlike kind 7, so an empty id goes straight to
                // observeEvent.
                collector.emitAll((captured as BasicInformationViewModel).eventRepository.observeEvent(eventId))
            }
            6 -> {
                val viewModel = captured as DefaultPhotoAlbumViewModel
                // This error handler reports the save failure to logcat, the remote logger and
                // analytics. It neither rethrows nor emits, so the error ends here.
                val cause = second as Throwable
                Log.e("DefaultPhotoAlbumViewModel", "saveDefaultAlbum: " + cause.message, cause)
                viewModel.remoteLogger.error("DefaultPhotoAlbumViewModel", "saveDefaultAlbum logger: " + cause.message, cause)
                // A null message is sent as an empty string, so every map value except the session
                // id is non-null.
                viewModel.analytics.logError(
                    mapOf(
                        "Name" to "Update Photo Size",
                        "Session ID" to sessionId,
                        "Error" to (cause.message ?: "")
                    )
                )
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val eventId = second as String
                // A blank id emits a single null instead of observing, so downstream code must
                // accept a null event.
                val flow = if (!eventId.isBlank()) (captured as DefaultPhotoAlbumViewModel).eventRepository.observeEvent(eventId) else flowOf(null)
                collector.emitAll(flow)
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                val eventId = second as String
                // Like kind 5, the id is used as given, with no blank check.
                collector.emitAll((captured as DefaultStatusViewModel).eventRepository.observeEvent(eventId))
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val eventId = second as String?
                val flow = if (eventId == null) flowOf(emptyList<Any>()) else (captured as PreviewCameraImageViewModel).imageRepository.observeImages(eventId)
                // A null id emits one empty list, the same rule as kind 4.
                collector.emitAll(flow)
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val brandingId = second as String
                // A blank branding id emits a single null rather than observing a branding.
                val flow = if (!brandingId.isBlank()) (captured as BrandingViewModel).brandingRepository.observeBranding(brandingId) else flowOf(null)
                collector.emitAll(flow)
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                val brandingId = second as String
                // Same blank-id rule as kind 10, for the branding edit screen.
                val flow = if (!brandingId.isBlank()) (captured as EditBrandingProfileViewModel).brandingRepository.observeBranding(brandingId) else flowOf(null)
                collector.emitAll(flow)
            }
            12 -> {
                val collector = first as FlowCollector<Any?>
                // The combined values arrive in a fixed order: offering state, subscription state,
                // selection, events, membership info. Reordering the combined flows breaks these
                // casts.
                val values = second as Array<Any?>
                val offeringState = values[0] as OfferingState
                val subscriptionState = values[1] as ActiveSubscriptionState
                val selection = values[2] as PaywallSelection?
                val events = values[3] as List<EventUI>
                val membershipInfo = values[4] as MembershipInfo?
                val membershipStatus: MembershipStatus = if (membershipInfo != null) {
                    // Each known status string maps to its variant, for example "premium" gives
                    // Premium. An unknown string gives Error, while missing info gives None.
                    when (membershipInfo.status) {
                        "trial-expired" -> MembershipStatus.TrialExpired(membershipInfo)
                        "premium" -> MembershipStatus.Premium(membershipInfo)
                        "free" -> MembershipStatus.Free(membershipInfo)
                        "trial" -> MembershipStatus.Trial(membershipInfo)
                        "premium-expired" -> MembershipStatus.PremiumExpired(membershipInfo)
                        else -> MembershipStatus.Error("No membership info status")
                    }
                } else {
                    MembershipStatus.None
                }
                val trial = membershipInfo?.trial
                // Only a running trial reports the remaining days; -1 otherwise
                val activeDayLeft = if (membershipInfo?.status == "trial" && trial != null) trial.activeDayLeft else -1L
                // The offering state is checked first, so an offering error or loading wins over
                // any subscription state. Success is built only when both succeeded. For example,
                // offerings Success with subscription Loading yields Loading.
                val uiState: PaywallUiState = when (offeringState) {
                    is OfferingState.Error -> PaywallUiState.Error(offeringState.message)
                    OfferingState.Loading -> PaywallUiState.Loading
                    is OfferingState.Success -> when (subscriptionState) {
                        is ActiveSubscriptionState.Error -> PaywallUiState.Error(subscriptionState.message)
                        ActiveSubscriptionState.Loading -> PaywallUiState.Loading
                        is ActiveSubscriptionState.Success -> PaywallUiState.Success(
                            subscriptionState.subscription,
                            offeringState.packages,
                            selection,
                            events.map { it.toPaywallEvent() },
                            activeDayLeft,
                            membershipStatus
                        )
                    }
                }
                // Exactly one UI state is emitted for each combined set of values.
                collector.emit(uiState)
            }
            13 -> {
                val collector = first as FlowCollector<Any?>
                val user = second as FirebaseUser?
                val flow: Flow<Any?> = if (user == null) {
                    flowOf(null)
                } else {
                    // With no signed-in user, a single null is emitted.
                    val realm = (captured as UserLocalDataSource).realm()
                    // The uid is bound to $0, and the first matching UserEntity is observed, so
                    // changes to that record emit again. The flow is wrapped in MappedFlow.
                    MappedFlow(realm.query(UserEntity::class, "firebaseUID == $0", user.uid).first().asFlow(), 10)
                }
                collector.emitAll(flow)
            }
            14 -> {
                // Joins the captured event entities with settings and public entities by equal id.
                // Each event scans both lists, so with duplicate ids only the first match is used.
                val settings = first as List<EventSettingEntity>
                val publicEntities = second as List<EventPublicEntity>
                val events = ArrayList<EventUI>()
                for (entity in captured as List<EventEntity>) {
                    val settingEntity = settings.firstOrNull { it.id == entity.id }
                    val setting = if (settingEntity != null) kotlin.jvm.internal.e0_2.u(settingEntity) else null
                    // A missing public entity only leaves eventPublic null, whereas a missing
                    // setting drops the event.
                    val publicEntity = publicEntities.firstOrNull { it.id == entity.id }
                    val eventPublic = if (publicEntity != null) {
                        EventPublic(publicEntity.createdAt, publicEntity.updatedAt, publicEntity.id, publicEntity.password)
                    } else {
                        null
                    }
                    val reference = EventReference(entity.id)
                    // Events without settings are left out
                    if (setting != null) {
                        val event = Event(
                            entity.id,
                            entity.userId,
                            entity.name,
                            entity.clientName,
                            entity.available,
                            entity.createdAt,
                            entity.updatedAt
                        )
                        events.add(EventUI(event, setting, reference, eventPublic))
                    }
                }
                // The list keeps the order of the captured entities and is returned instead of
                // Unit.
                return events
            }
            15 -> {
                // Only messages that contain the upload limitation text update local images. Every
                // cause, matched or not, is rethrown at the end, so the caller still sees the
                // failure.
                val cause = second as Throwable
                val message = cause.message
                Log.d("S3UploadLimitation", "ImageService Upload media reached $message")
                if (message != null && message.contains("upload media limitation has been reached")) {
                    Log.e("S3UploadLimitation", "upload media reached")
                    val localDataSource = (captured as ImageRepository).localDataSource
                    // The session id serves as the event id and is bound to $0 in the query.
                    val eventId = sessionId
                    val realm = localDataSource.realm()
                    // Images of this event that still have an entry in state 1
                    val limitedImages = ArrayList<ImageEntity>()
                    // The query finds images with any link to this event. The loop then keeps only
                    // those whose link to this event has state 1, so an image linked here in state
                    // 2 is dropped.
                    for (image in realm.query(ImageEntity::class, "eventImage.eventID == $0", eventId).find()) {
                        if (image.eventImage.any { it.eventID == eventId && it.state == 1 }) {
                            limitedImages.add(image)
                        }
                    }
                    // The chosen images and the event id go to the write block, which runs inside
                    // a Realm write transaction.
                    localDataSource.realm().write(UploadLimitWriteBlock(7, limitedImages, eventId))
                }
                throw cause
            }
            16 -> {
                val collector = first as FlowCollector<Any?>
                val cause = second as Throwable
                // The defaults are the throwable's message or "Unknown error", with code -1. For
                // example, a non-HTTP exception emits Response(message, null, -1).
                var message: String? = cause.message ?: "Unknown error"
                var code = -1
                // Client errors carry the API's error body
                if (cause is ClientRequestException) {
                    // For Ktor client (4xx) errors, the body is read as UTF-8 and parsed with
                    // Gson. If parsing throws, the defaults stay. A parsed response replaces both
                    // message and code, even when its message is null.
                    val body = cause.response.bodyAsText(Charsets.UTF_8)
                    val response = runCatching { Gson().fromJson(body, Response::class.java) }.getOrNull()
                    if (response != null) {
                        message = response.message
                        code = response.code
                    }
                }
                // One error Response is emitted instead of rethrowing, so the flow continues with
                // the error as data.
                collector.emit(Response<Any>(message, null, code))
            }
            17 -> {
                val pipeline = first as PipelineContext<Any, HttpRequestBuilder>
                val call = second
                // The send pipeline subject must be an HttpClientCall, and anything else is
                // rejected with an error that names its class.
                if (call !is HttpClientCall) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
                }
                // The response runs through the captured client's receive pipeline and is stored
                // on the call. The send pipeline then continues with that call, so later stages
                // see the processed response.
                val response = (captured as HttpClient).receivePipeline.execute(Unit, call.response)
                call.setResponse(response)
                pipeline.proceedWith(call)
            }
            18 -> {
                val pipeline = first as PipelineContext<HttpResponseContainer, HttpClientCall>
                val container = second as HttpResponseContainer
                val info = container.expectedType
                val body = container.response
                val contentType = pipeline.context.response.contentType()
                // Without a Content-Type header, nothing is converted and the pipeline is not
                // advanced with a new container.
                if (contentType == null) {
                    LOGGER.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = pipeline.context
                val headers = call.request.headers
                val defaultCharset = Charsets.UTF_8
                // First accepted charset by quality that is "*" or supported
                var charset: Charset? = null
                // Accept-Charset entries are tried by descending quality. For example,
                // "utf-16;q=0.5, iso-8859-1" tries iso-8859-1 (quality 1.0) before utf-16. A
                // missing header gives no entries and falls back to UTF-8.
                for (headerValue in parseHeaderValue(headers["Accept-Charset"]).sortedByDescending { it.quality }) {
                    val name = headerValue.value
                    if (name == "*") {
                        charset = defaultCharset
                        break
                    }
                    if (Charset.isSupported(name)) {
                        charset = Charset.forName(name)
                        break
                    }
                }
                val suitableCharset = charset ?: defaultCharset
                // If the plugin returns null, the branch returns without proceeding, and the
                // container is left as it was.
                val converted = (captured as ContentNegotiation).convertResponse(
                    call.request.url,
                    info,
                    body,
                    contentType,
                    suitableCharset
                ) ?: return Unit
                // The converted body replaces the raw one, keeping the expected type info.
                pipeline.proceedWith(HttpResponseContainer(info, converted))
            }
            19 -> {
                val pipeline = first as PipelineContext<HttpResponseContainer, HttpClientCall>
                val logging = captured as Logging
                // Nothing is logged when the level is NONE or when the request carries the
                // DisableLogging attribute.
                if (logging.level == LogLevel.NONE || pipeline.context.attributes.contains(DisableLogging)) {
                    return Unit
                }
                // The rest of the pipeline runs inside the try, so failures in later stages are
                // logged for this call. The response log is then closed, and the same exception is
                // rethrown.
                try {
                    pipeline.proceed()
                } catch (cause: Throwable) {
                    val log = StringBuilder()
                    // Indexing the attributes requires a ClientCallLogger already stored on this
                    // call.
                    val logger = pipeline.context.attributes[ClientCallLogger]
                    logging.logResponseException(log, pipeline.context.request, cause)
                    logger.logResponseException(log.toString())
                    logger.closeResponseLog()
                    throw cause
                }
            }
            20 -> {
                val collector = first as FlowCollector<Any?>
                // Generic map: the captured one-argument transform is applied to the upstream
                // value, and its result is emitted once.
                val transform = captured as suspend (Any?) -> Any?
                collector.emit(transform(second))
            }
            21 -> {
                val collector = first as FlowCollector<Any?>
                // Kinds 21 to 23 and the fallback are combine transforms. The array holds each
                // combined flow's latest value in order and must be at least as long as the
                // transform's arity, here 3.
                val values = second as Array<Any?>
                val transform = captured as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2]))
            }
            22 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Four combined values, passed in array order.
                val transform = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3]))
            }
            23 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Five combined values, passed in array order.
                val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // This fallback handles any unlisted kind and expects a combined array of at least
                // two values with a two-argument transform.
                val transform = captured as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
        }
        // Returned by every branch that does not return or throw earlier.
        return Unit
    }
}
