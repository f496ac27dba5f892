/*
 * Coroutine lambda that reacts to one SettingsAction. Secondary does nothing, Tertiary runs
 * onDone, and Primary runs onDone and then asks the shared view model to show the message for key.
 * Any other action does nothing. create copies onDone, the view model and key into a fresh
 * instance that holds the action, and invoke runs it at once and returns Unit.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedEventDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object action;
    public final Function0 onDone;
    public final SharedViewModel sharedViewModel;
    /**
     * Passed unchanged to SharedViewModel.showMessage when the action is Primary.
     */
    public final String key;

    public SharedEventDispatcher(Function0 function0, SharedViewModel sharedViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onDone = function0;
        this.sharedViewModel = sharedViewModel;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String str = this.key;
        SharedEventDispatcher sharedEventDispatcher = new SharedEventDispatcher(this.onDone, sharedViewModel, str, continuation);
        sharedEventDispatcher.action = obj;
        return sharedEventDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedEventDispatcher) create((SettingsAction) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        SettingsAction settingsAction = (SettingsAction) this.action;
        // Secondary is ruled out first, so none of the later checks run for it.
        if (!ne.g_2.u(settingsAction, SettingsActionSet.Secondary)) {
            boolean isTertiary = ne.g_2.u(settingsAction, SettingsActionSet.Tertiary);
            Function0 function0 = this.onDone;
            if (isTertiary) {
                function0.invoke();
            } else if (ne.g_2.u(settingsAction, SettingsActionSet.Primary)) {
                // onDone runs before showMessage, so its effects are complete by the time the
                // message is requested. If onDone throws, no message is shown.
                function0.invoke();
                this.sharedViewModel.showMessage(this.key);
            }
        }
        return Unit.INSTANCE;
    }
}
