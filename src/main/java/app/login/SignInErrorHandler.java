/*
 * Four three-argument suspend lambdas share this class, chosen by variant. Variants 0 and 2
 * receive an optional Throwable: both reset the view model's loading state to false, then either
 * send a ShowError effect or track a completed process. Variants 1 and 3 log the Throwable, report
 * it with the view model's error logger and track a failed process carrying its message. The typed
 * invoke copies view model, user and variant into a new instance holding the throwable and runs
 * its invokeSuspend at once; the Object invoke only casts and delegates. Apple and Google branches
 * differ only in log prefixes and Name label.
 */
package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import logging.Logger2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignInErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Null on the instance that makes copies; set on each copy before its invokeSuspend reads it.
     * Variants 0 and 2 take null as a normal finish.
     */
    public Throwable error;
    // 0: Apple completion, 1: Apple failure, 2: Google completion, otherwise Google failure
    public final int variant;
    /**
     * Cast to li.e_2 in every variant, so it must be that type or invokeSuspend throws
     * ClassCastException.
     */
    public final com.google.firebase.auth.FirebaseUser event;
    public final LoginViewModel viewModel;


    /**
     * Arity 3 matches the collector, throwable and continuation arguments; variant is not
     * range-checked, and any value other than 0, 1 or 2 behaves like 3.
     */
    public SignInErrorHandler(LoginViewModel loginViewModel, com.google.firebase.auth.FirebaseUser authResult,  kotlin.coroutines.Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.viewModel = loginViewModel;
        this.event = authResult;
    }

    /**
     * Each case copies with the same variant except default, which normalises any other value to
     * 3; the copy runs synchronously and its Unit result is returned.
     */
    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable throwable, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    SignInErrorHandler handler = new SignInErrorHandler(this.viewModel, this.event, continuation, 0);
                    handler.error = throwable;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    SignInErrorHandler handler = new SignInErrorHandler(this.viewModel, this.event, continuation, 1);
                    handler.error = throwable;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    SignInErrorHandler handler = new SignInErrorHandler(this.viewModel, this.event, continuation, 2);
                    handler.error = throwable;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    SignInErrorHandler handler = new SignInErrorHandler(this.viewModel, this.event, continuation, 3);
                    handler.error = throwable;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // All four cases make the same call, so variant has no effect here; wrong argument types
        // throw ClassCastException at the casts.
        switch (this.variant) {
            case 0:
                return invoke((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) throwable, (kotlin.coroutines.Continuation) continuation);
            case 1:
                return invoke((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) throwable, (kotlin.coroutines.Continuation) continuation);
            case 2:
                return invoke((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) throwable, (kotlin.coroutines.Continuation) continuation);
            default:
                return invoke((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) throwable, (kotlin.coroutines.Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable th = this.error;
                    // A non-null error ends the flow with an error: loading is cleared first, then
                    // the message, or an empty string when getMessage returns null, goes out in a
                    // ShowError effect.
                    if (th != null) {
                        MutableStateFlow loadingState = this.viewModel.loadingState;
                        // Compare-and-set loop stores false whatever the prior value, retrying if
                        // another writer intervenes.
                        do {

                        } while (!loadingState.compareAndSet((Boolean) loadingState.getValue(), false));
                        String str = "";
                        String message = th.getMessage();
                        if (message != null) {
                            str = message;
                        }
                        this.viewModel.sendEffect(new ShowError(str));
                    } else {
                        // Loading is cleared before tracking, so it is already false even if the
                        // tracking call throws.
                        MutableStateFlow loadingState = this.viewModel.loadingState;
                        do {

                        } while (!loadingState.compareAndSet((Boolean) loadingState.getValue(), false));
                        MixPanelVM mixPanelVMObj = this.viewModel.mixPanel;
                        // Tracked as a completed process with the Apple label and the
                        // authResult.b.f value under Email.
                        Map map = jp.e0_2.a1(new kotlin.Pair("Name","Login Apple User"), new kotlin.Pair("Email",((li.e_2) this.event).b.f));
                        ComposeHelpersKt.trackProcessComplete(mixPanelVMObj,map);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable th = this.error;
                    // error is dereferenced without a null check, so this variant must be invoked
                    // with a non-null throwable.
                    Logger2.logError("\"firebaseUIAppleSign Login:", th.getMessage(), "LoginViewModel", th);
                    // The same message, which may be null, is passed first to Logger2.logError and
                    // then, with the view model's errorLogger, to logAndReport, both tagged
                    // LoginViewModel.
                    Logger2.logAndReport("firebaseUIAppleSign Login logger: ", th.getMessage(), this.viewModel.errorLogger, "LoginViewModel", th);
                    String email = ((li.e_2) this.event).b.f;
                    String message = th.getMessage();
                    // Unlike the log calls, the tracked Error entry maps a null message to an
                    // empty string.
                    String errorText = message != null ? message : "";
                    // Three entries: for a failure whose message is "timeout", Name is Login Apple
                    // User, Email is the authResult.b.f value and Error is timeout.
                    Map map = jp.e0_2.a1(new kotlin.Pair("Name","Login Apple User"), new kotlin.Pair("Email", email), new kotlin.Pair("Error", errorText));
                    ComposeHelpersKt.trackProcessFailed(this.viewModel.mixPanel, map);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable th = this.error;
                    // Same handling as variant 0, with the Google label in the tracked map.
                    if (th != null) {
                        MutableStateFlow loadingState = this.viewModel.loadingState;
                        do {

                        } while (!loadingState.compareAndSet((Boolean) loadingState.getValue(), false));
                        String str = "";
                        String message = th.getMessage();
                        if (message != null) {
                            str = message;
                        }
                        this.viewModel.sendEffect(new ShowError(str));
                    } else {
                        // As in variant 0, loading is reset before the completed process is
                        // tracked.
                        MutableStateFlow loadingState = this.viewModel.loadingState;
                        do {

                        } while (!loadingState.compareAndSet((Boolean) loadingState.getValue(), false));
                        MixPanelVM mixPanelVMObj = this.viewModel.mixPanel;
                        Map map = jp.e0_2.a1(new kotlin.Pair("Name","Login Google User"), new kotlin.Pair("Email",((li.e_2) this.event).b.f));
                        ComposeHelpersKt.trackProcessComplete(mixPanelVMObj,map);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 3 and any unexpected value; same steps as variant 1 with
                    // Google prefixes and label, and a non-null error is required.
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable th = this.error;
                    Logger2.logError("firebaseUIGoogleSign Login: ", th.getMessage(), "LoginViewModel", th);
                    Logger2.logAndReport("firebaseUIGoogleSign Login logger: ", th.getMessage(), this.viewModel.errorLogger, "LoginViewModel", th);
                    String email = ((li.e_2) this.event).b.f;
                    String message = th.getMessage();
                    String errorText = message != null ? message : "";
                    Map map = jp.e0_2.a1(new kotlin.Pair("Name","Login Google User"), new kotlin.Pair("Email", email), new kotlin.Pair("Error", errorText));
                    ComposeHelpersKt.trackProcessFailed(this.viewModel.mixPanel, map);
                    return Unit.INSTANCE;
                }
        }
    }
}
