/*
 * Suspend lambda bound to a SessionSettingsViewModel that wraps a String argument in a
 * NavigateBranding side effect and tracks a single named action. create stores the argument in L$0
 * on a new instance, and invoke runs that instance's invokeSuspend once. Because nothing suspends,
 * the call returns Unit.INSTANCE directly.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;

import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateBrandingAlbum extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument slot filled by create; per-call instances keep separate invocations apart.
     */
    public Object L$0;
    public final SessionSettingsViewModel $this_NavigateBrandingAlbum;

    public NavigateBrandingAlbum(SessionSettingsViewModel sessionSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_NavigateBrandingAlbum = sessionSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavigateBrandingAlbum navigateBrandingAlbum = new NavigateBrandingAlbum(this.$this_NavigateBrandingAlbum, continuation);
        navigateBrandingAlbum.L$0 = obj;
        return navigateBrandingAlbum;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so any other type throws ClassCastException.
        return ((NavigateBrandingAlbum) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        NavigateBranding navigateBranding = new NavigateBranding((String) this.L$0);
        SessionSettingsViewModel sessionSettingsViewModel = this.$this_NavigateBrandingAlbum;
        // Posting happens before tracking, so the event has already gone out if trackSingleAction
        // throws.
        sessionSettingsViewModel.postSideEffect(navigateBranding);
        Logger2.trackSingleAction("Name", "Navigate to Branding Album", sessionSettingsViewModel.logger);
        return Unit.INSTANCE;
    }
}
