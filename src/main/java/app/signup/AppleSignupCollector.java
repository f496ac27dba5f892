/*
 * Marks a Firebase Apple sign-up as in progress and records it in Mixpanel. create builds a new
 * lambda with the same view model and user and ignores its value argument. invoke casts its first
 * argument to FlowCollector, passes it to create and then runs invokeSuspend at once. The body
 * never returns COROUTINE_SUSPENDED, so each call runs to the end and returns Unit. The collector
 * itself is never used.
 */
package app.signup;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.google.firebase.auth.FirebaseUser;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;
import app.billing.MixPanelVM;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppleSignupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupViewModel viewModel;
    public final FirebaseUser user;

    public AppleSignupCollector(SignupViewModel viewModel, FirebaseUser user, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppleSignupCollector(viewModel, user, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((AppleSignupCollector) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        SignupViewModel viewModel = this.viewModel;
        // Switch the loading flag on
        MutableStateFlow loading = viewModel._isLoading;
        Object current;
        // Reads the current value and retries compareAndSet until no other writer has changed the
        // flow in between, so the flag always ends as TRUE. The Boolean cast throws
        // ClassCastException if the flow holds anything else.
        do {
            current = loading.getValue();
            ((Boolean) current).booleanValue();
        } while (!loading.compareAndSet(current, Boolean.TRUE));
        MixPanelVM mixPanel = viewModel.mixPanel;
        MixpanelAPI.People people = ComposeHelpersKt.getPeople(mixPanel);
        Pair[] properties = new Pair[2];
        // The cast assumes the Firebase user is the stand-in's li.e_2; any other type throws
        // ClassCastException here.
        li.e_2 account = (li.e_2) this.user;
        // The cast user's b.f is stored on the Mixpanel people profile under the reserved $email
        // key. Below, the same value is sent again as the Email property.
        people.set("$email", account.b.f);
        properties[0] = new Pair("Name", "Register Apple User");
        String email = account.b.f;
        properties[1] = new Pair("Email", email);
        // The event map has two entries, Name and Email. The RegisterCompletion success branch
        // later tracks a matching map through trackProcessSuccess.
        ComposeHelpersKt.trackActionClick(mixPanel, MapsKt.mapOf(properties));
        return Unit.INSTANCE;
    }
}
