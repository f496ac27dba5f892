package app.preview

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Bound reference to PreviewImageViewModel.onEvent: handles each event in the view model's scope.
 */
class UiEventHandlerAdapter(
    private val receiver: PreviewImageViewModel
) : (PreviewAction) -> Unit {

    override fun invoke(p1: PreviewAction) {
        // Each event gets its own coroutine, so events may overlap and finish out of order. All of
        // them are cancelled with viewModelScope.
        receiver.viewModelScope.launch(ls.m0_2.c, block = PreviewActionHandler2(p1, receiver, null) as suspend CoroutineScope.() -> Unit)
    }
}
