/*
 * Clears a held photo Uri when invoked, with kind choosing which event classes are sent. Every
 * branch nulls the Uri, sends an event with no arguments, and then sends a selection event that
 * carries the cleared Uri. Branch 0 sets isLoading to false directly, while the other branches
 * pass isLoading and false to helper calls.
 */
package app.profile

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.branding2.DeleteProfileCommand
import app.branding2.ProfilePhotoChanged
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ClearPhotoCallback(
    @JvmField val uriHolder: Ref.ObjectRef<MutableState<Uri?>>,
    @JvmField val onEvent: (Any) -> Unit,
    @JvmField val isLoading: MutableState<Boolean>,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The Uri is cleared before the events are sent, so the selection event reads null
                // back from uriHolder.
                uriHolder.element.value = null as? Uri
                onEvent(EmptyEvent())
                onEvent(ImageSelectedEvent(uriHolder.element.value))
                isLoading.value = false
            }
            1 -> {
                uriHolder.element.value = null as? Uri
                onEvent(EmptySignal())
                onEvent(ProfileImageSelected(uriHolder.element.value))
                ls.d0_2.g(isLoading, false)
            }
            else -> {
                uriHolder.element.value = null as? Uri
                onEvent(DeleteProfileCommand())
                onEvent(ProfilePhotoChanged(uriHolder.element.value))
                h8.f_2.x(isLoading, false)
            }
        }
    }
}
