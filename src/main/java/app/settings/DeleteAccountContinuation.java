/*
 * Coroutine body that starts account deletion once the remembered Destination equals
 * ClosedDestination.INSTANCE. invoke builds a fresh copy through create and runs invokeSuspend
 * with Unit. The body never suspends and returns Unit, while the deletion itself runs as a
 * separate DeleteAccountCoroutine launched on the view model's scope with the IO dispatcher.
 */
package app.settings;

import builders.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Destination rememberedState;
    public final DeleteAccountViewModel viewModel;

    /**
     * The continuation goes to SuspendLambda with arity 2, matching the two-argument invoke (scope
     * plus continuation).
     */
    public DeleteAccountContinuation(Destination deleteAccountState, DeleteAccountViewModel deleteAccountViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.rememberedState = deleteAccountState;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteAccountContinuation(this.rememberedState, this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DeleteAccountContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // Any other destination value, including null, skips the launch, and the body simply
        // returns.
        if (Intrinsics.areEqual(this.rememberedState, ClosedDestination.INSTANCE)) {
            DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
            // Runs the deletion as its own job in the scope from getViewModelScope, so this body
            // returns without waiting for the deletion to finish.
            CoroutineBuilders.launch(ComposeHelpers.getViewModelScope(deleteAccountViewModel), Dispatchers.getIO(), 0, new DeleteAccountCoroutine(deleteAccountViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
