/*
 * Start action for an email login flow. It logs the start, sets the login view model's loading
 * flag to true, attaches the email to the analytics user profile and records a login click
 * carrying that email. Each collection gets its own instance through create, with the same view
 * model and email.
 */
package app.login;

import android.util.Log;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import app.util2.ComposeHelpersKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginUserAction extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    public final LoginViewModel this$0;
    public final String $email;

    public LoginUserAction(LoginViewModel loginViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
        this.$email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginUserAction(this.this$0, this.$email, continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Continuation<? super Unit> continuation) {
        return ((LoginUserAction) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = this.$email;
        Log.d("loginUser", "loginUser STARTS?");
        LoginViewModel loginViewModel = this.this$0;
        mutableStateFlow = loginViewModel.loading;
        // Retries compare-and-set until it writes true without another update slipping in between
        // the read and the write.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boxing.boxBoolean(true)));
        // Stores the email under the profile's email property, then sends the same email with a
        // Login action event.
        ComposeHelpersKt.getPeople(loginViewModel.mixPanel).set("$email", str);
        Map<String, String> mapOf = MapsKt.mapOf(new Pair<>("Name", "Login"), new Pair<>("Email", str));
        ComposeHelpersKt.trackActionClick(loginViewModel.mixPanel, mapOf);
        return Unit.INSTANCE;
    }
}
