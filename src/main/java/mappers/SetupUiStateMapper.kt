package mappers

import android.net.Uri
import app.constants.User
import register.SetupProfileUiState
import kotlin.coroutines.Continuation

/**
 * The `combine` transforms of the profile screens' states, chosen by [kind]. Kind 4 is the profile
 * set-up screen's: the saving flag, the stored user and the picked photo give its state, with the
 * user's names (empty before the user is stored).
 */
class SetupUiStateMapper(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean, Any?, Uri?) -> SetupProfileUiState {
    override suspend fun invoke(saving: Boolean, profile: Any?, photo: Uri?): SetupProfileUiState = when (kind) {
        4 -> (profile as User?).let { SetupProfileUiState(false, saving, photo, it?.firstName ?: "", it?.lastName ?: "") }
        else -> throw IllegalArgumentException("SetupUiStateMapper kind $kind")
    }
}
