/*
 * One class serves four roles chosen by mode. invoke forwards to invokeWith, which builds a fresh
 * instance with a fixed mode, the same view model and user, and the error argument. It then runs
 * invokeSuspend at once, and that never suspends. Modes 0 and 2 clear the loading flag and then
 * either emit a ShowErrorEvent or record a Mixpanel process success. Modes 1 and 3 log the error,
 * report it and record a process error.
 */
package app.signup;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import java.util.Map;

import com.google.firebase.auth.FirebaseUser;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger2;
import kotlin.collections.MapsKt;
import app.billing.ErrorLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Completion (modes 0 and 2) and error (modes 1 and 3) handlers of the
 * Apple (modes 0 and 1) and Google (modes 2 and 3) registration flows.
 */
public final class RegisterCompletion extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invokeWith before invokeSuspend runs. In modes 0 and 2, null means the flow ended
     * without an error.
     */
    public Throwable error;
    /**
     * Selects the branch in invokeWith and invokeSuspend. Any value other than 0, 1 or 2 behaves
     * as 3, the Google error handler.
     */
    public final int mode;
    public final SignupViewModel viewModel;
    public final FirebaseUser user;

    /**
     * Arity 3 matches the collector, error and continuation given to invoke.
     */
    public RegisterCompletion(SignupViewModel viewModel, FirebaseUser user, Continuation completion, int mode) {
        super(3, completion);
        this.mode = mode;
        this.viewModel = viewModel;
        this.user = user;
    }

    /**
     * Each case builds a new handler rather than reusing this one, so the error field is written
     * on a fresh object for every call. The collector argument is ignored.
     */
    public final Object invokeWith(FlowCollector collector, Throwable error, Continuation completion) {
        int mode = this.mode;
        SignupViewModel viewModel = this.viewModel;
        FirebaseUser user = this.user;
        switch (mode) {
            case 0:
                {
                    RegisterCompletion handler = new RegisterCompletion(viewModel, user, completion, 0);
                    handler.error = error;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    RegisterCompletion handler = new RegisterCompletion(viewModel, user, completion, 1);
                    handler.error = error;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    RegisterCompletion handler = new RegisterCompletion(viewModel, user, completion, 2);
                    handler.error = error;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
            // Example: mode 7 lands here and the new handler gets mode 3, so invokeSuspend takes
            // its Google error branch.
            default:
                {
                    RegisterCompletion handler = new RegisterCompletion(viewModel, user, completion, 3);
                    handler.error = error;
                    return handler.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // Every case makes the same call, because invokeWith performs the mode split itself.
        switch (mode) {
            case 0:
                return invokeWith((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            case 1:
                return invokeWith((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            case 2:
                return invokeWith((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            default:
                return invokeWith((FlowCollector) collector, (Throwable) error, (Continuation) completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        // Used when the error message is null, both in ShowErrorEvent and in the Error analytics
        // property.
        String empty = "";
        FirebaseUser user = this.user;
        SignupViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable error = this.error;
                    // A non-null error clears the loading flag and sends the message to the view
                    // model as a ShowErrorEvent. No analytics call is made in this branch.
                    if (error != null) {
                        MutableStateFlow loading = viewModel._isLoading;
                        Object current;
                        // Same compareAndSet retry as the collectors, here driving the flag to
                        // FALSE whatever it held.
                        do {
                            current = loading.getValue();
                            ((Boolean) current).booleanValue();
                        } while (!loading.compareAndSet(current, Boolean.FALSE));
                        String message;
                        // Example: if getMessage() returns null, the ShowErrorEvent is built from
                        // empty instead.
                        viewModel.send(new ShowErrorEvent((message = error.getMessage()) != null ? message : empty));
                    } else {
                        // On normal completion the flag is cleared first, and then the success is
                        // tracked.
                        MutableStateFlow loading = viewModel._isLoading;
                        Object current;
                        do {
                            current = loading.getValue();
                            ((Boolean) current).booleanValue();
                        } while (!loading.compareAndSet(current, Boolean.FALSE));
                        Pair[] properties = new Pair[2];
                        properties[0] = new Pair("Name", "Register Apple User");
                        // The cast assumes the stand-in's li.e_2; another user type throws
                        // ClassCastException.
                        String email = ((li.e_2) user).b.f;
                        properties[1] = new Pair("Email", email);
                        Map map = MapsKt.mapOf(properties);
                        // trackProcessSuccess receives a two-entry map, Name and Email. The error
                        // branches add a third entry, Error.
                        ComposeHelpersKt.trackProcessSuccess(viewModel.mixPanel, map);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable error = this.error;
                    // error is read without a null check, so modes 1 and 3 must be invoked with a
                    // non-null Throwable.
                    Logger2.logError("firebaseUIAppleSign Register: ", error.getMessage(), "SignupViewModel", error);
                    ErrorLogger errorLogger = viewModel.errorLogger;
                    // The message goes first to Logger2.logError and then to Logger2.reportError
                    // with the view model's ErrorLogger, both tagged SignupViewModel.
                    Logger2.reportError("firebaseUIAppleSign Register logger: ", error.getMessage(), errorLogger, "SignupViewModel", error);
                    // This branch leaves the loading flag and the event stream unchanged. It only
                    // logs, reports and records analytics.
                    Pair[] properties = new Pair[3];
                    properties[0] = new Pair("Name", "Register Apple User");
                    String email = ((li.e_2) user).b.f;
                    properties[1] = new Pair("Email", email);
                    String message = error.getMessage();
                    // Example: a null message yields an Error entry built from empty, so the map
                    // still has three entries.
                    String errorText = message != null ? message : empty;
                    properties[2] = new Pair("Error", errorText);
                    Map map = MapsKt.mapOf(properties);
                    ComposeHelpersKt.trackProcessError(viewModel.mixPanel, map);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Mirrors mode 0 for the Google flow, and only the Name property differs.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable error = this.error;
                    if (error != null) {
                        MutableStateFlow loading = viewModel._isLoading;
                        Object current;
                        do {
                            current = loading.getValue();
                            ((Boolean) current).booleanValue();
                        } while (!loading.compareAndSet(current, Boolean.FALSE));
                        String message;
                        viewModel.send(new ShowErrorEvent((message = error.getMessage()) != null ? message : empty));
                    } else {
                        MutableStateFlow loading = viewModel._isLoading;
                        Object current;
                        do {
                            current = loading.getValue();
                            ((Boolean) current).booleanValue();
                        } while (!loading.compareAndSet(current, Boolean.FALSE));
                        Pair[] properties = new Pair[2];
                        properties[0] = new Pair("Name", "Register Google User");
                        String email = ((li.e_2) user).b.f;
                        properties[1] = new Pair("Email", email);
                        Map map = MapsKt.mapOf(properties);
                        ComposeHelpersKt.trackProcessSuccess(viewModel.mixPanel, map);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposeHelpersKt.throwIfFailure(result);
                    Throwable error = this.error;
                    Logger2.logError("firebaseUIGoogleSign Register: ", error.getMessage(), "SignupViewModel", error);
                    ErrorLogger errorLogger = viewModel.errorLogger;
                    Logger2.reportError("firebaseUIGoogleSign Register logger: ", error.getMessage(), errorLogger, "SignupViewModel", error);
                    Pair[] properties = new Pair[3];
                    properties[0] = new Pair("Name", "Register Google User");
                    // The error map carries the same Name and email as the Google success map in
                    // mode 2, plus the Error text.
                    String email = ((li.e_2) user).b.f;
                    properties[1] = new Pair("Email", email);
                    String message = error.getMessage();
                    String errorText = message != null ? message : empty;
                    properties[2] = new Pair("Error", errorText);
                    Map map = MapsKt.mapOf(properties);
                    ComposeHelpersKt.trackProcessError(viewModel.mixPanel, map);
                    return Unit.INSTANCE;
                }
        }
    }
}
