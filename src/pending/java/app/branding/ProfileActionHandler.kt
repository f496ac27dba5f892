/*
 * Turns three MutableState values into one profile action object and hands it to callback when
 * invoked. actionKind picks the action: 0 builds SavePassword, 1 builds UpdateChangePassword, and
 * any other value builds UpdateProfile. Each state is cast only when invoke runs, so each state
 * must then hold the type its branch expects, or a ClassCastException is thrown.
 */
package app.branding

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.settings.UpdateChangePassword
import app.signup.UpdateProfile
import state.StateValues
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ProfileActionHandler(
    val callback: Function1<Any?, Unit>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val actionKind: Int
) : Function0<Unit> {

    /**
     * Takes firstState before callback, unlike the primary constructor, and fixes actionKind to 2,
     * which selects the UpdateProfile branch.
     */
    constructor(
        firstState: MutableState<*>,
        callback: Function1<Any?, Unit>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) : this(callback, firstState, secondState, thirdState, 2)

    override fun invoke() {
        // All three branches call handleAction, and handleAction switches on actionKind itself.
        when (actionKind) {
            0 -> handleAction()
            1 -> handleAction()
            else -> handleAction()
        }
    }

    fun handleAction() {
        val kind = actionKind
        val callback = this.callback
        val thirdState = this.thirdState
        val secondState = this.secondState
        val firstState = this.firstState
        when (kind) {
            0 -> {
                // When firstState reads as true, the text in secondState is sent; otherwise an
                // empty string is sent.
                val s = if (StateValues.readBoolean(firstState)) secondState.value as String else ""
                val booleanValue = thirdState.value as Boolean
                callback(SavePassword(s, booleanValue))
                return
            }
            1 -> {
                val value = firstState.value as String
                val value1 = secondState.value as String
                val value2 = thirdState.value as String
                callback(UpdateChangePassword(value, value1, value2))
                return
            }
            else -> {
                Log.d(
                    "SetupProfilePhoto",
                    "profilePhoto UI = " + firstState.value
                )
                val value = secondState.value as String
                val value1 = thirdState.value as String
                // firstState holds a nullable Uri, the same value logged above. It goes between
                // the two strings, so the argument order is second, first, third.
                val value2 = firstState.value as Uri?
                callback(UpdateProfile(value, value2, value1))
                return
            }
        }
    }
}
