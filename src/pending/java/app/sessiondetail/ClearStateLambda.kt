/*
 * No-argument callback whose kind picks one of two actions. Kind 0 sets first's value to null and
 * second's to an empty string, then sends ResetEvent and SetShouldRefresh(false) to onEvent, but
 * only when isActive. Other kinds take the uri of the ImageUIExtended in first and pass it to
 * onEvent when isActive, otherwise to the function held in second.
 */
package app.sessiondetail

import app.billing.ImageUIExtended
import kotlin.jvm.internal.Lambda

class ClearStateLambda(
    @JvmField val isActive: Boolean,
    @JvmField val onEvent: Function1<Any?, *>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                onInvoke()
                return Unit
            }
            else -> {
                onInvoke()
                return Unit
            }
        }
    }

    fun onInvoke() {
        when (kind) {
            0 -> {
                (first as h2.i1_2<Any?>).value = null
                (second as h2.i1_2<Any?>).value = ""
                if (isActive) {
                    onEvent.invoke(ResetEvent)
                    onEvent.invoke(SetShouldRefresh(false))
                }
            }
            else -> {
                if (isActive) {
                    onEvent.invoke((first as ImageUIExtended).imageUI.uri)
                } else {
                    (second as Function1<Any?, *>).invoke((first as ImageUIExtended).imageUI.uri)
                }
            }
        }
    }
}
