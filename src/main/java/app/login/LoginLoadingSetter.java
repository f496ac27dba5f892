/*
 * Flow start action that marks the login view model as loading. It sets the shared loading state
 * flow to true and does nothing else. create and invoke give each collection its own instance
 * bound to the same view model.
 */
package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginLoadingSetter extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    public final LoginViewModel this$0;

    public LoginLoadingSetter(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Continuation<? super Unit> continuation) {
        return ((LoginLoadingSetter) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginLoadingSetter(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        mutableStateFlow = this.this$0.loading;
        // Compare-and-set loop: it reads the current value and retries until no other writer has
        // changed it in between. This makes the write of true atomic with respect to other
        // updaters of loading.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boxing.boxBoolean(true)));
        return Unit.INSTANCE;
    }
}
