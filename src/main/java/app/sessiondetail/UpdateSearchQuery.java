/*
 * A coroutine body that writes the captured query string into the search view model's input text
 * flow. create builds a new instance from the captured view model and query and ignores its scope
 * argument, and invoke runs it immediately without suspending.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel;

import app.core.CoreUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateSearchQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchSessionViewModel $viewModel;
    /**
     * Stored as passed; nothing in this class trims, validates or null-checks it before it reaches
     * the flow.
     */
    public final String $query;

    public UpdateSearchQuery(SearchSessionViewModel searchSessionViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = searchSessionViewModel;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSearchQuery(this.$viewModel, this.$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSearchQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        SearchSessionViewModel searchSessionViewModel = this.$viewModel;
        // The flow comes from getInputText each time the body runs, not from a field cached in
        // this class.
        MutableStateFlow mutableStateFlowHolder = searchSessionViewModel.getInputText();
        String str = this.$query;
        Object value;
        // Retries until compareAndSet succeeds. The new value ignores the old one, so the final
        // effect matches a plain assignment of the query, and repeated identical queries are still
        // written.
        do {
            value = mutableStateFlowHolder.getValue();
            String str2 = (String) value;
        } while (!mutableStateFlowHolder.compareAndSet(value, str));
        return Unit.INSTANCE;
    }
}
