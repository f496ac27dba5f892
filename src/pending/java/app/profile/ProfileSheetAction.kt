/*
 * Reads the referenced state at call time and sends one of two signals, depending on whether its
 * value is non-null with a non-empty string form. Kind 0 sends a SettingsEvent, kind 1 a
 * ProfileLogoSignal, and any other kind a ScreenCommand; the kinds other than 0 also log the
 * value.
 */
package app.profile

import android.util.Log
import app.branding2.ScreenCommand
import kotlin.jvm.internal.Ref

/** Reports through [callback] whether the held state currently has a non-empty value. */
public class ProfileSheetAction(
    public val stateRef: Ref.ObjectRef<h2.i1_2<*>>,
    public val callback: (Any?) -> Unit,
    public val kind: Int
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            // An empty string counts as no value, so "" sends NoValue.
            0 -> if (stateRef.element.value != null && stateRef.element.value.toString().length > 0) callback(SettingsEvent.HasValue) else callback(SettingsEvent.NoValue)
            1 -> if (stateRef.element.value != null && stateRef.element.value.toString().length > 0) {
                Log.d("UpdateSetupProfileUI", "${stateRef.element.value}")
                callback(ProfileLogoSignal.HasValue)
            } else {
                Log.d("UpdateSetupProfileUI", "${stateRef.element.value}")
                callback(ProfileLogoSignal.NoValue)
            }
            else -> if (stateRef.element.value != null && stateRef.element.value.toString().length > 0) {
                // A present value opens the delete sheet; otherwise the upload sheet opens.
                Log.d("EditBrandingProfileUI", "EditBrandingProfileUI showDeleteSheet ${stateRef.element.value}")
                callback(ScreenCommand.ShowDeleteSheet)
            } else {
                Log.d("EditBrandingProfileUI", "EditBrandingProfileUI showUploadSheet ${stateRef.element.value}")
                callback(ScreenCommand.ShowUploadSheet)
            }
        }
    }
}
