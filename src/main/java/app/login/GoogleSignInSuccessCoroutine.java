/*
 * Runs after a Google sign-in yields a FirebaseUser: it sets the view model's loading state to
 * true, puts the user's email on the Mixpanel people profile and tracks an action click labelled
 * as a Google login. create clones the captured view model and user onto the supplied
 * continuation, and invoke runs that clone's invokeSuspend synchronously, so no suspension happens
 * and Unit is returned.
 */
package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GoogleSignInSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final com.google.firebase.auth.FirebaseUser event;
    public final LoginViewModel viewModel;


    public GoogleSignInSuccessCoroutine(LoginViewModel loginViewModel, com.google.firebase.auth.FirebaseUser authResult,  kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.event = authResult;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new GoogleSignInSuccessCoroutine(this.viewModel, this.event,  continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((GoogleSignInSuccessCoroutine) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        MutableStateFlow loadingState = this.viewModel.loadingState;
        // Empty-bodied compare-and-set loop: re-reads and retries until the write of true wins
        // against any concurrent update.
        do {

        } while (!loadingState.compareAndSet((Boolean) loadingState.getValue(), true));
        MixPanelVM mixPanelVMObj = this.viewModel.mixPanel;
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people = ComposeHelpersKt.getPeople(mixPanelVMObj);
        // Requires event to be an li.e_2; another FirebaseUser type fails the cast with
        // ClassCastException.
        li.e_2 authResult = (li.e_2) this.event;
        people.set("$email", authResult.b.f);
        // Name gets the fixed Google label and Email repeats the authResult.b.f value already set
        // as $email.
        Map map2 = jp.e0_2.a1(new kotlin.Pair("Name","Login Google User"), new kotlin.Pair("Email", authResult.b.f));
        ComposeHelpersKt.trackActionClick(mixPanelVMObj,map2);
        return Unit.INSTANCE;
    }
}
