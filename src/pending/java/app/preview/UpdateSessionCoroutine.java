/*
 * Coroutine body that selects a single item in the preview view model: the given string becomes
 * the only element of the selected-items flow and also the gallery id. It runs to completion
 * without suspending and returns Unit. The create and invoke methods copy the captured model and
 * string into a new instance and run its body.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import app.util2.Utils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import pipeline.ListFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;
    public final String value;

    public UpdateSessionCoroutine(PreviewImageViewModel model, String str, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        value = str;
    }

    /**
     * The parameter named value shadows the field, so this.value is what carries the captured
     * string over to the new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateSessionCoroutine(viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateSessionCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        PreviewImageViewModel viewModel = this.viewModel;
        MutableStateFlow selectedItems = viewModel.selectedItems;
        String value = this.value;
        // The same value becomes both the only selected item and the gallery id. The selection is
        // set first, with plain writes rather than a compare-and-set loop.
        selectedItems.setValue(ListFactory.listOf(value));
        // Because the two writes are separate, a collector may briefly see the new selection while
        // the gallery id still holds the old value.
        viewModel.galleryId.setValue(value);
        return Unit.INSTANCE;
    }
}
