/*
 * Runs the change-password flow as a coroutine body: it starts from a source block, then adds a
 * request step carrying the three entered passwords and the view model's repository, a result
 * step, a start action, an error handler and a form action, passing each stage's value into the
 * next call before handing the last one to d9.q_2.j.
 */
package app.settings

import android.util.Log
import app.settings.ChangePasswordCompletion as ViewModelErrorHandler
import app.data.ChangePasswordRequestStep
import app.data.ChangePasswordResultStep
import app.data.ChangePasswordSourceBlock
import app.password.PasswordFormAction
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel

/**
 * The completion argument is accepted but never stored, and invoke ignores the scope it is given.
 */
internal class ChangePasswordCoroutine(
    private val context: ChangePasswordViewModel,
    private val currentPassword: String,
    private val newPassword: String,
    private val confirmPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The body [HandleChangePasswordIntent] launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val repo = context.repository
        val initial = h8.c_2.F0()
        val source = os.m0_2(os.w_2(ChangePasswordSourceBlock(null), initial))
        val requested = d9.q_2.w(
            ChangePasswordRequestStep(currentPassword, newPassword, confirmPassword, repo, null),
            source,
        )
        val finished = d9.q_2.w(ChangePasswordResultStep(repo, null), requested)
        val started = os.z_2(
            ChangePasswordStartAction(context, currentPassword, newPassword, confirmPassword, null),
            finished,
        )
        // ViewModelErrorHandler is the import alias for ChangePasswordCompletion.
        val guarded = os.u_2(started, ViewModelErrorHandler(context, null, 4))
        val result = os.b0_2(
            guarded,
            PasswordFormAction(context, currentPassword, newPassword, confirmPassword, null, 1),
        )
        d9.q_2.j(result)
        Log.d("ChangePasswordVM", "changePassword completed")
    }
}
