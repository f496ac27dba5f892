package app.branding

import android.util.Log
import androidx.compose.runtime.MutableState
import app.profile.SaveDefaultPhoto
import app.viewmodel.actions.OpenSessionAction

/**
 * A class that implements the 0-arity function, which is used as a callback
 * for handling the resolution selection in a UI layer.
 */
class ResolutionSelectionLambda(
    private val onInvoke: (Any) -> Unit,
    private val firstParam: MutableState<String>,
    private val secondParam: MutableState<String>,
    private val thirdParam: MutableState<String>,
    private val fourthParam: MutableState<Boolean>,
    private val fifthParam: MutableState<Boolean>,
    private val type: Int
) : () -> Unit {

    /**
     * Function that will be invoked when this class is called as 0-arity function.
     * This function will handle different actions based on the type of the class.
     */
    override fun invoke() {
        // Type 0 opens a session, and any other type saves a default photo. All states are read at
        // call time, so the latest values are sent.
        when (type) {
            0 -> {
                Log.d("TESTING", "SELECTED WEB RESOLUTION ${firstParam.value}")

                // OpenSessionAction takes the second, third, then first param, unlike
                // SaveDefaultPhoto, which takes them in declared order.
                onInvoke(
                    OpenSessionAction(
                        secondParam.value,
                        thirdParam.value,
                        firstParam.value,
                        fourthParam.value,
                        fifthParam.value
                    )
                )
            }
            else -> {
                onInvoke(
                    SaveDefaultPhoto(
                        firstParam.value,
                        secondParam.value,
                        thirdParam.value,
                        fourthParam.value,
                        fifthParam.value
                    )
                )
            }
        }
    }
}
