/*
 * Adapts each value from an upstream flow into the form the downstream collector expects, choosing
 * the conversion by the case number fixed at construction. Each emit casts the value to the type
 * that case expects, such as an entity, an entity list, an API response, a Realm change set or an
 * inner flow, and emits the mapped result. Several cases ignore the value and emit a constant
 * instead. A value that does not match its case's type fails the cast with ClassCastException.
 */
package app.sync2

import android.util.Log
import app.constants.User
import app.event.EventSetting
import app.gallery.Gallery
import app.gallery.GalleryUI
import com.torneto.service.api.response.Response
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow collector that transforms each value according to [caseIndex]
 * before passing it on to [downstream].
 */
class ActionDispatcher(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Copies every field of the entity in order into the EventSetting model.
            0 -> downstream.emit((value as EventSettingEntity).let {
                EventSetting(
                    it.id, it.landscapeFrame, it.portraitFrame, it.autoPublish, it.showGallery, it.showSlideShow,
                    it.hiddenGallery, it.uploadResolution, it.downloadResolution, it.branding, it.output,
                    it.createdAt, it.updatedAt
                )
            })
            1 -> {
                val list = value as List<GalleryEntity>
                val mapped = list.map {
                    // requireNotNull throws IllegalArgumentException for any row with a null
                    // download or thumbnail, so one such row stops the whole list from being
                    // emitted.
                    GalleryUI(
                        Gallery(
                            it.id,
                            it.uid,
                            it.eventId,
                            requireNotNull(it.download) { "download must not be null" },
                            requireNotNull(it.thumbnail) { "thumbnail must not be null" },
                            it.downloadEdited,
                            it.thumbnailEdited,
                            it.available,
                            it.showGallery,
                            it.createdAt,
                            it.updatedAt,
                        )
                    )
                }
                downstream.emit(mapped)
            }
            // Cases 2, 3, 5 and 6 ignore the incoming value and always emit true, while case 4
            // emits Unit.
            2 -> downstream.emit(true)
            3 -> downstream.emit(true)
            4 -> downstream.emit(Unit)
            5 -> downstream.emit(true)
            6 -> downstream.emit(true)
            7 -> {
                // Nullable cast: a null user is emitted as null, unlike the else branch, which
                // drops nulls.
                val entity = value as UserEntity?
                downstream.emit(entity?.let {
                    User(
                        it.id,
                        it.firebaseUID,
                        it.email,
                        it.isActive,
                        it.isVerified,
                        it.companyLogoURL,
                        it.profilePhotoURL,
                        it.firstName,
                        it.lastName,
                        it.defaultPhotoSize,
                        it.createdAt,
                        it.updatedAt
                    )
                })
            }
            8 -> {
                val response = value as Response<*>
                val data: Result<Any?> =
                    if (response.code in 200..299 && response.data != null) {
                        Result.success(response.data)
                    } else {
                        Log.d("ResultFlow", "[${response.code}] ${response.message}")
                        // The failure is wrapped in a Result rather than thrown, so the flow keeps
                        // running and the collector decides how to handle it.
                        Result.failure(Throwable("[${response.code}] ${response.message}"))
                    }
                downstream.emit(data)
            }
            9 -> {
                val events = value as io.realm.kotlin.internal.ResultsChangeImpl<*>
                downstream.emit(jp.u_2.e1(events.d()))
            }
            10 -> {
                collectAndEmit(value as Flow<Any?>)
            }
            else -> if (value != null) downstream.emit(value)
        }
    }

    /**
     * emitAll collects the whole inner flow before returning, so the current emit, and every later
     * upstream value, waits until that flow completes.
     */
    suspend fun collectAndEmit(action: Flow<Any?>) {
        downstream.emitAll(action)
    }
}
