/*
 * Replaces the view model's selected items with a one-element list holding the captured string.
 * invoke builds a fresh instance with create, tied to the given completion, and runs invokeSuspend
 * once. The body does not suspend and returns Unit.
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

public final class PublishStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;
    public final String value;

    public PublishStringCoroutine(PreviewImageViewModel model, String str, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        value = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PublishStringCoroutine(viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PublishStringCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        // Any earlier selection is dropped rather than extended. For the value "x", the selection
        // becomes ["x"] whatever it held before.
        viewModel.selectedItems.setValue(ListFactory.listOf(value));
        return Unit.INSTANCE;
    }
}
