/*
 * A zero-argument callback whose invoke picks a branch by kind, sends one event to onEvent and
 * usually sets the shared state to false. The state object comes from the caller, so its writes
 * are visible outside this class. Whether the event is sent before or after the reset differs by
 * branch.
 */
package app.forgotpassword

import app.branding.SimpleSettingsEvent
import app.branding2.ToolbarAction
import app.preview.SimpleAction
import app.profile.ProfileLogoSignal
import app.profile.SettingsEvent
import app.sessiondetail.DismissPreview
import app.sessiondetail.SimpleEventMarker
import app.sessiondetail.UiAction
import app.util4.AppHelpers
import connectcamera.UploadAction
import app.ui.navigation.i1_2
import kotlin.jvm.internal.Lambda
import preview.PreviewAction

class ForgotPasswordActions(
    val state: i1_2<Any?>,
    val onEvent: (Any?) -> Unit,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Takes the same three values with onEvent first; both constructors build the same object.
     */
    constructor(onEvent: (Any?) -> Unit, state: i1_2<Any?>, kind: Int) : this(state, onEvent, kind)

    override fun invoke() {
        handleAction()
    }

    /**
     * Kinds without their own branch, including negative values and values above 28, fall to else,
     * which acts like kind 27.
     */
    fun handleAction() {
        when (kind) {

            0 -> {
                // Kind 0 needs state to hold a String; any other value throws ClassCastException
                // before anything is sent.
                onEvent(ListenerRegistry(state.value as String))
            }

            1, 2 -> {
                onEvent(SimpleEventMarker.eventB)
                state.value = false
            }

            3 -> {
                // In kinds 3, 5, 13 and 16 the state is cleared before the event is sent, so a
                // listener reading state already sees false.
                state.value = false
                onEvent(UiAction.confirmAction)
            }

            4 -> {
                onEvent(DismissPreview.instance)
                state.value = false
            }

            5 -> {
                state.value = false
                onEvent(UiAction.skipAction)
            }

            6 -> {
                onEvent(UiAction.cancelAction)
                state.value = false
            }

            7 -> {
                onEvent(UiAction.acceptAction)
                state.value = false
            }

            8 -> {
                onEvent(UploadAction.cancelUpload)
                state.value = false
            }

            9 -> {
                onEvent(SimpleSettingsEvent.thirdEvent)
                state.value = false
            }

            10 -> {
                // Sends state.value itself rather than a fixed event.
                state.value = true
                onEvent(state.value)
            }

            11 -> {
                onEvent(PreviewAction.reset)
                state.value = false
            }

            12 -> {
                onEvent(SimpleAction.PrintGallery)
                state.value = false
            }

            13 -> {
                state.value = false
                onEvent(SimpleAction.RemovePrinterGallery)
            }

            14 -> {
                onEvent(SimpleAction.RequestPublicGallery)
                state.value = false
            }

            15 -> {
                onEvent(SimpleAction.LoadPrinters)
                state.value = false
            }

            16 -> {
                state.value = false
                onEvent(SimpleAction.ShowPrintInstruction)
            }

            17, 19 -> {
                onEvent(SettingsEvent.thirdEvent)
                state.value = false
            }

            18, 20 -> {
                onEvent(SettingsEvent.fourthEvent)
                state.value = false
            }

            21, 23 -> {
                onEvent(ProfileLogoSignal.confirmed)
                // Kinds 21 to 23 clear state through AppHelpers.setBooleanState, while kind 24
                // sends the same dismissed event as 22 but assigns directly.
                AppHelpers.setBooleanState(state, false)
            }

            22 -> {
                onEvent(ProfileLogoSignal.dismissed)
                AppHelpers.setBooleanState(state, false)
            }

            24 -> {
                onEvent(ProfileLogoSignal.dismissed)
                state.value = false
            }

            25 -> {
                // Kind 25 leaves state untouched and chooses by its text: "abc" sends sixth, while
                // null or "" sends seventh.
                if (state.value != null && !state.value.toString().isEmpty()) {
                    onEvent(ToolbarAction.sixth)
                } else {
                    onEvent(ToolbarAction.seventh)
                }
            }

            26, 28 -> {
                onEvent(ToolbarAction.fourth)
                state.value = false
            }

            27 -> {
                onEvent(ToolbarAction.third)
                state.value = false
            }

            else -> {
                onEvent(ToolbarAction.third)
                state.value = false
            }
        }
    }
}
