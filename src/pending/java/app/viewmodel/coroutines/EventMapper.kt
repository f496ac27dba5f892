/*
 * Turns one callback into a function whose behaviour is picked by the integer kind. The Any?
 * invoke casts the incoming value to the type its kind group expects, a Boolean, String, Number,
 * ListItem, e_2, z_2 or Throwable. For Booleans and Strings it then hands off to the matching
 * overload, which wraps the value in an event object or passes it on unchanged. A value of the
 * wrong type for its kind throws ClassCastException from the cast, except in the throwable branch,
 * where runCatching turns any failure into a null result.
 */
package app.viewmodel.coroutines

import app.branding.EditBrandingProfile
import app.branding.SimpleSettingsEvent
import app.branding.ToggleBrandingSwitchAction
import app.branding.ToggleProfileSwitchAction
import app.branding2.OpenBrandingDetailEvent
import app.branding2.SelectBrandingEvent
import fn.e_2
import gallery.ItemClicked
import preview.SetCurrentImage
import model.ListItem
import app.preview.ChangeImageStatus
import app.preview.OnPrinterChange
import app.preview.SetCurrentGallery
import app.signup.LoginEvent
import zr.z_2

/**
 * Forwards values from UI callbacks to [callback], wrapped in the event that [kind] selects.
 */
class EventMapper(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    fun invoke(value: Boolean) {
        when (kind) {
            // Kind 0 ignores the Boolean and always sends Dismiss.
            0 -> callback(Dismiss)
            3 -> callback(ToggleProfileSwitchAction(value))
            4 -> callback(ToggleBrandingSwitchAction(value))
            13 -> callback(ChangeImageStatus(value))
            else -> callback(value)
        }
    }

    fun invoke(value: String) {
        when (kind) {
            1 -> callback(EditBrandingProfile(value))
            6, 7, 9, 16, 17, 19 -> callback(value)
            11 -> callback(SetCurrentImage(value))
            12 -> callback(OnPrinterChange(value))
            14 -> callback(SetCurrentGallery(value))
            20 -> callback(SelectBrandingEvent(value))
            else -> callback(OpenBrandingDetailEvent(value))
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 5, 8, 15 and 18 reach the Boolean overload's else branch, so the raw Boolean
            // goes to the callback.
            0, 3, 4, 5, 8, 13, 15, 18 -> invoke(value as Boolean)
            // Kind 21 falls into the String overload's else branch and becomes an
            // OpenBrandingDetailEvent, while kinds 6, 7, 9, 16, 17 and 19 pass the String through
            // unchanged.
            1, 6, 7, 9, 11, 12, 14, 16, 17, 19, 20, 21 -> invoke(value as String)
            2, 22 -> {
                (value as Number).toInt()
                callback(if (kind == 2) SimpleSettingsEvent.secondEvent else LoginEvent.loginCancelled)
            }
            10 -> {
                value as ListItem
                callback(ItemClicked)
            }
            23 -> callback(value as e_2)
            24 -> return callback(value as z_2).toString()
            else -> {
                // Copies the throwable through the callback; the copy is kept only if its message matches.
                val error = value as Throwable
                return runCatching {
                    val copy = callback(error) as Throwable
                    // The copy is also kept when its message equals error.toString(). A callback
                    // that throws or returns a non-Throwable yields null through runCatching.
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
        // Every branch except kind 24 and the throwable branch returns Unit, whatever the callback
        // returned.
        return Unit
    }
}
