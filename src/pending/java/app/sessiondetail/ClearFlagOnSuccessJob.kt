/*
 * Asks the navigation handler to clear the flag under key, then sets the Compose state to false
 * for an ordinal-0 result; other results leave the state as it is.
 */
package app.sessiondetail

import androidx.compose.runtime.MutableState
import app.scaffold.NavigationHandler

class ClearFlagOnSuccessJob(

    private val repository: NavigationHandler,

    private val key: String,

    private val state: MutableState<Boolean>

) {

    suspend fun run() {

        // Only the first result constant resets the flag
        if (
            repository
                .clearFlag(key)
                .ordinal == 0
        ) {

            state.value = false

        }

    }

}
