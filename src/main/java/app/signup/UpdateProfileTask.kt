package app.signup

import android.net.Uri
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The profile update [ProfileActionHandler] launches for an [UpdateSetupProfile]:
 * [updateProfileCoroutine]. The handler passes a null [completion], as for its other coroutine
 * bodies.
 */
internal class UpdateProfileTask(
    private val viewModel: SetupProfileViewModel,
    private val firstName: String,
    private val lastName: String,
    private val photoUri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateProfileCoroutine(viewModel, firstName, lastName, photoUri)
}
