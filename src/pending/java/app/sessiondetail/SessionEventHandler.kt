/*
 * Routes one action from the session detail screen to a callback, a state holder or a background
 * job. DetailUiEvent constants are matched by equality and data-carrying actions by type, in one
 * if-else chain where the first match wins. Most branches either call a lambda or set a Boolean
 * state. SAVE_FILE and EXPORT hand SaveFileAction or ExportAction to zr.c_2.p along with scope.
 */
package app.sessiondetail

import imaging.ImageFilter
import kotlin.jvm.internal.Ref

class SessionEventHandler(
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val scope: ls.c0_2,
    private val onSubmit: (String, ImageFilter) -> Unit,
    private val onShare: () -> Unit,
    private val onDelete: () -> Unit,
    private val navigator: g.m_2<i.m_2>,
    private val holder: Ref.ObjectRef<h2.i1_2<Boolean>?>,
    private val onDismiss: () -> Unit,
    private val loadingState: h2.i1_2<Boolean>,
    private val errorState: h2.i1_2<Boolean>,
    private val emptyState: h2.i1_2<Boolean>,
    private val fileSaver: f2.z3_2,
    private val fileName: String,
    private val nameState: h2.i1_2<String?>,
    private val dateState: h2.i1_2<String?>,
    private val favoriteState: h2.i1_2<Boolean>,
    private val exporter: f2.z3_2,
    private val exportName: String,
    private val archiveState: h2.i1_2<Boolean>,
    private val pinState: h2.i1_2<Boolean>,
    private val muteState: h2.i1_2<Boolean>
) {
    suspend operator fun invoke(event: ActionMarker) {
        // NONE has an empty branch, so it does nothing and stops the chain.
        if (event == DetailUiEvent.NONE) {
        } else if (event == DetailUiEvent.BACK) {
            onBack()
        } else if (event is ClearSelectionAction) {
            onRefresh()
        } else if (event is NavigateSettings) {
            onMessage(event.settingsId)
        } else if (event == DetailUiEvent.SHOW_LOADING) {
            // This handler only ever sets the loading, error and empty flags to true.
            loadingState.value = true
        } else if (event == DetailUiEvent.SHOW_ERROR) {
            errorState.value = true
        } else if (event == DetailUiEvent.SHOW_EMPTY) {
            emptyState.value = true
        } else if (event == DetailUiEvent.SAVE_FILE) {
            // The action carries the saver and file name; the trailing null goes to its
            // constructor.
            zr.c_2.p(scope, null, 0, SaveFileAction(fileSaver, fileName, null), 3)
        } else if (event is RequestPublicGalleryLink) {
            // Both link actions write the same pair of states: qrCode into nameState and link into
            // dateState.
            nameState.value = event.qrCode
            dateState.value = event.link
        } else if (event is ShareSelectedImageLink) {
            nameState.value = event.qrCode
            dateState.value = event.link
        } else if (event == DetailUiEvent.FAVORITE) {
            favoriteState.value = true
        } else if (event is NavigatePreviewImage) {
            // The gallery id and filter are forwarded unchanged to onSubmit.
            onSubmit(event.galleryId, event.filter)
        } else if (event == DetailUiEvent.EXPORT) {
            zr.c_2.p(scope, null, 0, ExportAction(exporter, exportName, null), 3)
        } else if (event == DetailUiEvent.SHARE) {
            onShare()
        } else if (event == DetailUiEvent.DELETE) {
            onDelete()
        } else if (event == DetailUiEvent.ARCHIVE) {
            archiveState.value = true
        } else if (event == DetailUiEvent.PICK_IMAGE) {
            // A fresh request is created for each PICK_IMAGE event, with its a field set before it
            // goes to navigator.b.
            val mediaType = j.f_2.a
            val request = i.m_2()
            request.a = mediaType
            navigator.b(request)
        } else if (event == DetailUiEvent.ENABLE_HOLDER) {
            (holder.element as h2.i1_2<Boolean>).value = true
        } else if (event == DetailUiEvent.DISABLE_HOLDER) {
            (holder.element as h2.i1_2<Boolean>).value = false
        } else if (event == DetailUiEvent.DISMISS) {
            // The holder branches above cast holder.element, so they throw if it is still null.
            onDismiss()
        } else if (event == DetailUiEvent.PIN) {
            pinState.value = true
        } else if (event != DetailUiEvent.IGNORE) {
            if (event == DetailUiEvent.MUTE) {
                muteState.value = true
            }
        }
    }
}
