/*
 * Turns a String argument into a NavigatePresetWatermark side effect on a SessionSettingsViewModel
 * and then tracks the action by name. It follows the same create-then-invokeSuspend path as the
 * other navigation lambdas here. create makes a fresh instance that holds the argument in L$0, and
 * invoke runs it once. Since invokeSuspend never suspends, the caller receives Unit.INSTANCE.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;

import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigatePresetWatermark2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SessionSettingsViewModel $this_NavigatePresetWatermark;

    public NavigatePresetWatermark2(SessionSettingsViewModel sessionSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_NavigatePresetWatermark = sessionSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavigatePresetWatermark2 navigatePresetWatermark2 = new NavigatePresetWatermark2(this.$this_NavigatePresetWatermark, continuation);
        // Stores the raw argument; it is cast to String in invoke and again when invokeSuspend
        // reads it.
        navigatePresetWatermark2.L$0 = obj;
        return navigatePresetWatermark2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigatePresetWatermark2) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        NavigatePresetWatermark navigatePresetWatermark = new NavigatePresetWatermark((String) this.L$0);
        SessionSettingsViewModel sessionSettingsViewModel = this.$this_NavigatePresetWatermark;
        // The event is posted before trackSingleAction, so it is not lost if tracking throws.
        sessionSettingsViewModel.postSideEffect(navigatePresetWatermark);
        Logger2.trackSingleAction("Name", "Navigate to Preset Watermark", sessionSettingsViewModel.logger);
        return Unit.INSTANCE;
    }
}
