@file:Suppress("FunctionName")

package app.ui.bridge

import android.util.Log
import app.branding.ActiveAlbum
import app.branding.DefaultAlbumSelection
import app.branding.NoAlbumSelection
import app.branding.ToggleState
import app.event.EventUI
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * TaskDispatcher's kind 4, in the shape the album-branding refresh (BrandingAlbumRefreshCoroutine)
 * collects with: each stored session sets the screen's toggles and chosen profile from the
 * session's branding, each only while the screen has not set it. The multi-kind TaskDispatcher
 * (pending: its other kinds reach library internals) holds the same kind; this hands on to it once
 * it builds.
 */
fun TaskDispatcher(model: BrandingAlbumViewModel, id: Int): FlowCollector<Any?> = FlowCollector { value ->
    val eventUI = value as EventUI? ?: return@FlowCollector
    val branding = eventUI.eventSetting?.branding
    if (model.status.value == ToggleState.IDLE) {
        model.status.value = if (branding != null && branding.showProfile) ToggleState.TRUE else ToggleState.FALSE
    }
    if (model.upload.value == ToggleState.IDLE) {
        model.upload.value = if (branding != null && branding.showTornetoBranding) ToggleState.TRUE else ToggleState.FALSE
    }
    Log.d("IKAN", eventUI.toString())
    if (model.layout.value is NoAlbumSelection) {
        val profile = branding?.profile
        Log.d("IKAN", "profile $profile")
        model.layout.value = if (profile != null) ActiveAlbum(profile.id) else DefaultAlbumSelection.INSTANCE
    }
}
