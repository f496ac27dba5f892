/*
 * Coroutine body, run with a FlowCollector receiver, that marks a password change as in progress
 * and records it for analytics. It sets the view model's isLoading flow to true. It then sends an
 * action-click event whose password entries are placeholders and increments the "Change Password"
 * counter on the people record of the view model's tracker. It returns Unit without suspending and
 * emits nothing to the collector.
 */
package app.settings;

import app.billing.MixPanelVM;
import collections.MapFactory;
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitChangePassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String confirmPassword;
    public final String currentPassword;
    public final String newPassword;
    public final ChangePasswordViewModel viewModel;

    /**
     * The arguments arrive as view model, then current, new and confirm password, and create keeps
     * that order when copying.
     */
    public SubmitChangePassword(ChangePasswordViewModel changePasswordViewModel, String str, String str2, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = changePasswordViewModel;
        this.currentPassword = str;
        this.newPassword = str2;
        this.confirmPassword = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SubmitChangePassword(this.viewModel, this.currentPassword, this.newPassword, this.confirmPassword, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation2) {
        // The first argument is cast to FlowCollector, so this lambda must be invoked as a flow
        // collector block; a value of any other type fails with ClassCastException.
        return ((SubmitChangePassword) create((FlowCollector) collector, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = changePasswordViewModel.isLoading;
        Object value;
        // Reads the current value and retries compareAndSet until no other writer changed the flow
        // in between; the value stored on success is always TRUE.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
        // Password values are never sent to analytics
        String redacted = "[redacted]";
        Map mapOf = MapFactory.mapOf(new Pair("Name", "Change Password"), new Pair("Current Password", redacted),
                new Pair("New Password", redacted), new Pair("Confirm Password", redacted));
        MixPanelVM tracker = changePasswordViewModel.scope;
        ComposeHelpersKt.trackActionClick(tracker, mapOf);
        // Adds 1.0 to the "Change Password" property on the people record from getPeople, so
        // repeated submissions add up to a running count.
        ComposeHelpersKt.getPeople(tracker).increment("Change Password", 1.0);
        return Unit.INSTANCE;
    }
}
