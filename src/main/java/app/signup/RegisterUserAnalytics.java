/*
 * Runs with a FlowCollector receiver when a registration attempt begins. It sets the signup view
 * model's _isLoading flow to true, stores the entered email on the Mixpanel people profile and
 * tracks a "Register User" action click carrying that email. Each run gets a new instance from
 * create, bound to the same view model and email, and the body returns Unit without suspending.
 */
package app.signup;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RegisterUserAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final SignupViewModel this$0;

    public RegisterUserAnalytics(SignupViewModel signupViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = signupViewModel;
        this.$email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RegisterUserAnalytics(this.this$0, this.$email, continuation2);
    }

    @Override
    public final Object invoke(Object flowcollector, Object continuation2) {
        return ((RegisterUserAnalytics) create((FlowCollector) flowcollector, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutablestateflow = this.this$0._isLoading;
        Object value;
        // This is the usual compareAndSet retry: the loop rereads and tries again until the swap
        // to true succeeds without a concurrent change. The cast requires the flow to hold a
        // Boolean.
        do {
            value = mutablestateflow.getValue();
            boolean booleanValue = ((Boolean) value).booleanValue();
        } while (!mutablestateflow.compareAndSet(value, Boolean.TRUE));
        // The people property is set before the click event is tracked, and both go through the
        // view model's mixPanel field.
        ComposeHelpersKt.getPeople(this.this$0.mixPanel).set("$email", this.$email);
        ComposeHelpersKt.trackActionClick(this.this$0.mixPanel, MapsKt.mapOf(new Pair[]{new Pair("Name", "Register User"), new Pair("Email", this.$email)}));
        return Unit.INSTANCE;
    }
}
