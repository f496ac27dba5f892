/*
 * Suspend lambda bound to a SessionSettingsViewModel that turns a String argument into a
 * NavigateBasicInformation side effect and then tracks a single named action. invoke goes through
 * create, which stores the argument in L$0, and then runs invokeSuspend once. Nothing suspends, so
 * the result is always Unit.INSTANCE.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;

import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateBasicInformation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the String argument between create and invokeSuspend. Each invocation gets its own
     * instance, so values never mix across calls.
     */
    public Object L$0;
    public final SessionSettingsViewModel $this_NavigateBasicInformation;

    public NavigateBasicInformation2(SessionSettingsViewModel sessionSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_NavigateBasicInformation = sessionSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavigateBasicInformation2 navigateBasicInformation2 = new NavigateBasicInformation2(this.$this_NavigateBasicInformation, continuation);
        navigateBasicInformation2.L$0 = obj;
        return navigateBasicInformation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails here with ClassCastException.
        return ((NavigateBasicInformation2) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        NavigateBasicInformation navigateBasicInformation = new NavigateBasicInformation((String) this.L$0);
        SessionSettingsViewModel sessionSettingsViewModel = this.$this_NavigateBasicInformation;
        // The side effect is posted before tracking, so it has already gone out if
        // trackSingleAction throws.
        sessionSettingsViewModel.postSideEffect(navigateBasicInformation);
        Logger2.trackSingleAction("Name", "Navigate to Basic Information", sessionSettingsViewModel.logger);
        return Unit.INSTANCE;
    }
}
