package app.sessiondetail

import app.billing.ChecklistHelper
import app.billing.DialogState
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

/**
 * Re-applies the current dialog state through onReturnToDialogState. settingsSource must be a
 * ChecklistHelper and its dialogState value a DialogState, or the casts throw.
 */
class SessionStateCoroutine(
    @JvmField val viewModel: SessionDetailViewModel,
    completion: mp.e_2?,
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: mp.e_2?): mp.e_2 =
        SessionStateCoroutine(viewModel, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ls.c0_2, p2 as mp.e_2) as SessionStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = np.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            h8.f_2.k0(result)
        } else {
            h8.f_2.k0(result)
            val viewModel = this.viewModel
            // The state passed is the one read here, before the call starts.
            val value = (viewModel.settingsSource as ChecklistHelper).dialogState.value as DialogState
            this.label = 1
            if ((viewModel.settingsSource as ChecklistHelper).onReturnToDialogState(value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
