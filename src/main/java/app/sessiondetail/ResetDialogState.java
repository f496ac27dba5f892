/*
 * A coroutine body that clears the session detail view model's isLoading flag to false. invoke
 * receives a UiState, but create drops that argument, so the flag is cleared whatever state
 * arrives.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.core.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetDialogState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel $viewModel;

    public ResetDialogState(SessionDetailViewModel sessionDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDialogState(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not a UiState throws ClassCastException here, before the flag
        // changes.
        return ((ResetDialogState) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        // A plain setValue is used rather than a compare-and-set loop, because the new value never
        // depends on the old one.
        this.$viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
