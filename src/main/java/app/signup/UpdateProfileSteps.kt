@file:Suppress("UNCHECKED_CAST")

package app.signup

import android.net.Uri
import app.sync2.RefreshCoroutine
import app.sync2.SetupProfileCoroutine
import app.sync2.UserMissingLambda
import app.sync2.UserRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import java.io.File

/*
 * The steps of the profile update ([updateProfileCoroutine]), each handing on to the repository
 * step or view model action it names.
 */

/** The value of [block] as a one-value flow that runs on [dispatcher]: `block.asFlow().flowOn(dispatcher)`. */
fun fromSuspend(block: suspend () -> Any?, dispatcher: CoroutineDispatcher): Flow<Any?> = block.asFlow().flowOn(dispatcher)

/** [upstream]`.flatMapLatest(step)`: each value of [upstream] starts [step]'s flow. */
@OptIn(ExperimentalCoroutinesApi::class)
fun fromSuspend(step: suspend (Any?) -> Flow<*>, upstream: Flow<*>): Flow<Any?> =
    (upstream as Flow<Any?>).flatMapLatest { step(it) }

/** The signed-in Firebase user whose profile is set up; without one it fails as [UserMissingLambda] does. */
suspend fun userMissingLambda(): FirebaseUser =
    FirebaseAuth.getInstance().currentUser ?: (UserMissingLambda(null) as suspend (Any?) -> Nothing)(null)

/** The profile set-up request ([SetupProfileCoroutine]: POST user/setup-profile with the names and the photo). */
suspend fun setupProfileCoroutine(repository: UserRepositoryImpl, firstName: String, lastName: String, photo: File?): Flow<*> =
    (SetupProfileCoroutine(repository, firstName, lastName, photo, null) as suspend (Any?) -> Flow<*>)(null)

/** The user sync after the set-up ([RefreshCoroutine]: GET user into the local database). */
suspend fun refreshCoroutine(repository: UserRepositoryImpl): Flow<*> =
    (RefreshCoroutine(repository, null) as suspend (Any?) -> Flow<*>)(null)

/**
 * The save step on each synced [value] ([SaveSettingsAction]: the view model is saving, the names
 * go to the analytics profile and the click is tracked); [value] is passed on.
 */
internal suspend fun updateProfileStep(viewModel: SetupProfileViewModel, firstName: String, lastName: String, photoUri: Uri?, value: Any?): Any? {
    (SaveSettingsAction(viewModel, firstName, lastName, photoUri, null) as suspend (Any?) -> Unit)(null)
    return value
}

/**
 * The end steps of the profile update ([UpdateProfileCallback]): [code] 0 for a caught failure
 * (logged and tracked), 1 on completion (saving off, then the error or the saved profile).
 */
internal suspend fun updateProfileCallback(viewModel: SetupProfileViewModel, firstName: String, lastName: String, photoUri: Uri?, code: Int, error: Throwable?) {
    val mode = if (code == 0) 1 else 0
    (UpdateProfileCallback(viewModel, firstName, lastName, photoUri, null, mode) as suspend (Any?, Throwable?) -> Unit)(null, error)
}
