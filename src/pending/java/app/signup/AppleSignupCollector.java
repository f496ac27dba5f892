package app.signup;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import app.account.AccountUser;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.billing.AuthUser;
import app.common.SharedFunctions;
import app.data.KeyValue;
import app.flow.Collector;
import app.flow.MutableState;
import app.maps.Maps;
import app.billing.MixPanelVM;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when Apple registration starts. It sets loading on, stores the email on the analytics
 * people profile, and tracks a register event.
 */
public final class AppleSignupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupViewModel viewModel;
    public final AuthUser user;

    public AppleSignupCollector(SignupViewModel viewModel, AuthUser user, Continuation completion) {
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
        return ((AppleSignupCollector) create((Collector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(result);
        SignupViewModel viewModel = this.viewModel;
        // Switch the loading flag on
        MutableState loading = viewModel.loading;
        Object current;
        // Compare-and-set retry loop. It repeats if another writer changes the flag between the
        // read and the write, and always ends with loading true.
        do {
            current = loading.getValue();
            ((Boolean) current).booleanValue();
        } while (!loading.compareAndSet(current, Boolean.TRUE));
        MixPanelVM mixPanel = viewModel.mixPanel;
        MixpanelAPI.People people = SharedFunctions.people(mixPanel);
        KeyValue[] properties = new KeyValue[2];
        // The cast assumes the AuthUser is an AccountUser; any other type throws
        // ClassCastException here.
        AccountUser account = (AccountUser) this.user;
        people.set("$email", account.profile.email);
        properties[0] = new KeyValue("Name", "Register Apple User");
        String email = account.profile.email;
        properties[1] = new KeyValue("Email", email);
        SharedFunctions.track(mixPanel, Maps.mapOf(properties));
        return Unit.INSTANCE;
    }
}
