/*
 * Coroutine body, run with a FlowCollector, that sets the search view model's loading flag to true
 * and returns. It neither reads from nor emits through the collector; create and invoke only wrap
 * the view model in a fresh instance.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchSessionViewModel viewModel;

    public SearchResultCollector(SearchSessionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchResultCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((SearchResultCollector) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        MutableStateFlow mutableStateFlow = viewModel.isLoading();
        // compareAndSet with the value just read retries if another writer changed the flag in
        // between. The loop ends once true is stored, whatever the earlier value was, so a flag
        // that is already true stays true.
        do {
            // Retries until the flag is set to true
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), Boolean.TRUE));

        return Unit.INSTANCE;
    }
}
