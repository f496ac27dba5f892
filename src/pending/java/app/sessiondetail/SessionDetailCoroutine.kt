/*
 * Suspend block taking a Boolean that runs SessionDetailViewModel.createSelectedGallery once with
 * the stored view model, query and items. invoke casts p1 to Boolean, which create then ignores,
 * and starts a fresh instance. label is set to 1 before the call, so a suspended run resumes
 * straight to returning Unit; any other label on resume throws.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

class SessionDetailCoroutine(
    @JvmField val viewModel: SessionDetailViewModel,
    @JvmField val query: String,
    @JvmField val items: List<*>,
    completion: mp.e_2?,
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: mp.e_2?): mp.e_2 {
        val query = this.query
        val items = this.items
        return SessionDetailCoroutine(viewModel, query, items, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val booleanValue = p1 as Boolean
        val completion = p2 as mp.e_2
        return (create(booleanValue, completion) as SessionDetailCoroutine).invokeSuspend(Unit)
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
            this.label = 1
            if (SessionDetailViewModel.createSelectedGallery(viewModel, query, items, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
