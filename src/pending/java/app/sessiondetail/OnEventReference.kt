/*
 * Function reference to onEvent on one of four view models; kind picks the receiver class and JVM
 * signature given to FunctionReferenceImpl, and the dispatch in invoke. Kind 1 calls
 * MainPageViewModel.onEvent directly. Kinds 0 and 2 and the remaining kinds instead pass a new
 * CreateSessionEventCoroutine, SearchSessionEventCoroutine or SessionDetailEventCoroutine to
 * zr.c_2.p.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class OnEventReference(receiver: Any?, @JvmField val kind: Int) : FunctionReferenceImpl(
    1,
    receiver,
    when (kind) {
        1 -> MainPageViewModel::class.java
        2 -> SearchSessionViewModel::class.java
        3 -> SessionDetailViewModel::class.java
        else -> CreateSessionViewModel::class.java
    },
    "onEvent",
    when (kind) {
        1 -> "onEvent(Lcom/torneto/quickfire/ui/screen/main_page/MainPageViewModel\$UiEvent;)V"
        2 -> "onEvent(Lcom/torneto/quickfire/ui/screen/main_page/SearchSessionViewModel\$UiEvent;)V"
        3 -> "onEvent(Lcom/torneto/quickfire/ui/screen/main_page/SessionDetailViewModel\$UiEvent;)V"
        else -> "onEvent(Lcom/torneto/quickfire/ui/screen/main_page/CreateSessionViewModel\$UiEvent;)V"
    },
    0,
), Function1<Any?, Any?> {

    // p1 and receiver are cast to the kind's types; a mismatch throws ClassCastException.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as CreateSessionViewModel.UiEvent
                val viewModel = receiver as CreateSessionViewModel
                // Kinds 0, 2 and 3 pass the same launch arguments and differ only in the block,
                // which receives the event, the view model and a null completion.
                zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, CreateSessionEventCoroutine(event, viewModel, null), 2)
                return Unit
            }
            1 -> {
                val event = p1 as MainPageViewModel.UiEvent
                (receiver as MainPageViewModel).onEvent(event)
                return Unit
            }
            2 -> {
                val event = p1 as SearchSessionViewModel.UiEvent
                val viewModel = receiver as SearchSessionViewModel
                zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, SearchSessionEventCoroutine(event, viewModel, null), 2)
                return Unit
            }
            else -> {
                val event = p1 as SessionDetailViewModel.UiEvent
                val viewModel = receiver as SessionDetailViewModel
                zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, SessionDetailEventCoroutine(event, viewModel, null), 2)
                return Unit
            }
        }
    }
}
