package app.settings;

import analytics.AnalyticsTracker;
import collections.MapFactory;
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel;
import coroutine.SuspendLambda;
import flow.FlowCollector;
import flow.MutableStateFlow;
import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import intrinsics.CoroutineSingletons;
import tuples.FieldPair;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Marks the change as loading and reports the submit to analytics; the password change itself is
 * not made here.
 */
public final class SubmitChangePassword extends SuspendLambda implements Function2 {
    public final String confirmPassword;
    public final String currentPassword;
    public final String newPassword;
    public final ChangePasswordViewModel viewModel;

    public SubmitChangePassword(ChangePasswordViewModel changePasswordViewModel, String str, String str2, String str3, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = changePasswordViewModel;
        this.currentPassword = str;
        this.newPassword = str2;
        this.confirmPassword = str3;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SubmitChangePassword(this.viewModel, this.currentPassword, this.newPassword, this.confirmPassword, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation2) {
        // The receiver is a FlowCollector, not a CoroutineScope, and create ignores it.
        return ((SubmitChangePassword) create((FlowCollector) collector, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = changePasswordViewModel.isLoading;
        Object value;
        // Compare-and-set retry: repeats until TRUE is written over whatever value was current,
        // even under concurrent writers.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
        // Password values are never sent to analytics
        String redacted = "[redacted]";
        Map mapOf = MapFactory.mapOf(new FieldPair("Name", "Change Password"), new FieldPair("Current Password", redacted),
                new FieldPair("New Password", redacted), new FieldPair("Confirm Password", redacted));
        AnalyticsTracker tracker = changePasswordViewModel.tracker;
        ComposeHelpersKt.trackActionClick(tracker, mapOf);
        // Adds 1 to the "Change Password" people counter on each submit.
        ComposeHelpersKt.getPeople(tracker).increment("Change Password", 1.0);
        return Unit.INSTANCE;
    }
}
