/*
 * Coroutine body that routes one ChangePasswordIntent to its handler on a ChangePasswordViewModel.
 * An UpdateChangePassword has its three strings unpacked into a ChangePasswordCoroutine, which is
 * launched on the IO dispatcher in the view model's scope. Dismiss makes the view model emit
 * SettingsEvent.secondary. invoke makes a fresh copy through create and runs it at once, returning
 * Unit without suspending.
 */
package app.settings;

import builders.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleChangePasswordIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordIntent intent;
    public final ChangePasswordViewModel viewModel;

    public HandleChangePasswordIntent(ChangePasswordIntent changePasswordIntent, ChangePasswordViewModel changePasswordViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.intent = changePasswordIntent;
        this.viewModel = changePasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Rebuilds with the same intent and view model; the obj argument carries nothing used
        // here.
        return new HandleChangePasswordIntent(this.intent, this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((HandleChangePasswordIntent) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        ChangePasswordIntent changePasswordIntent = this.intent;
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        // UpdateChangePassword carries data, so it is matched by class, while Dismiss is a
        // singleton matched by equality. Any other intent type falls through both branches and
        // does nothing.
        if (changePasswordIntent instanceof UpdateChangePassword) {
            UpdateChangePassword updateChangePassword = (UpdateChangePassword) changePasswordIntent;
            String currentPassword = updateChangePassword.currentPassword;
            String newPassword = updateChangePassword.newPassword;
            String confirmPassword = updateChangePassword.confirmPassword;
            // The strings follow the view model in current, new, confirm order. The launch returns
            // at once, so this body does not wait for the password change to finish.
            CoroutineBuilders.launch(ComposeHelpers.getViewModelScope(changePasswordViewModel), Dispatchers.getIO(), 0, new ChangePasswordCoroutine(changePasswordViewModel, currentPassword, newPassword, confirmPassword, null), 2);
        } else if (Intrinsics.areEqual(changePasswordIntent, Dismiss.INSTANCE)) {
            // Called directly rather than launched, so this runs before invokeSuspend returns.
            changePasswordViewModel.emit(SettingsEvent.secondary);
        }
        return Unit.INSTANCE;
    }
}
