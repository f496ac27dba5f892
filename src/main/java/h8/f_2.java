package h8;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.billing.MixPanelUI;
import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import java.util.Map;
import kotlin.ResultKt;

/**
 * Machine-named holder into which R8 merged unrelated static functions (kotlin, Compose runtime and
 * app helpers); each member hands on to the function it stands for.
 */
public final class f_2 {
    private f_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure carried by a coroutine result. */
    public static void k0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose runtime updateChangedFlags, used by restart lambdas. */
    public static int s0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Sets a boolean {@link MutableState}: {@code state.value = value}. */
    public static void x(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /** Tracks an "Action Click" of the view model with {@code properties}. */
    public static void z(MixPanelVM tracker, Map<String, ?> properties) {
        ComposeHelpersKt.trackActionClick(tracker, properties);
    }

    /** Tracks an "Event" of the view model with {@code properties}. */
    public static void N(MixPanelVM tracker, Map<String, ?> properties) {
        ComposeHelpersKt.trackViewModelEvent(tracker, properties);
    }

    /** The Mixpanel people (user profile) API of the view model's client. */
    public static MixpanelAPI.People a0(MixPanelVM tracker) {
        return ComposeHelpersKt.getPeople(tracker);
    }

    /** The action tracker of the view model {@code viewModelName}. */
    public static MixPanelVM u0(MixpanelAPI mixpanel, String viewModelName) {
        return new MixPanelVM(mixpanel, viewModelName);
    }

    /** A page tracker for the screen {@code screen}. */
    public static MixPanelUI newPageTracker(MixpanelAPI mixpanel, String screen) {
        return ComposeHelpersKt.newPageTracker(mixpanel, screen);
    }

    /** A page tracker for the screen {@code screen}. */
    public static MixPanelUI r0(MixpanelAPI mixpanel, String screen) {
        return ComposeHelpersKt.newPageTracker(mixpanel, screen);
    }

    /** Sends "Page View" for the tracker's screen. */
    public static void trackPageViewEvent(MixPanelUI tracker) {
        ComposeHelpersKt.trackPageViewEvent(tracker);
    }

    /** Sends "Page View" for the tracker's screen. */
    public static void t0(MixPanelUI tracker) {
        ComposeHelpersKt.trackPageViewEvent(tracker);
    }

    /** The id a photo from the camera is stored under ({@code toDottedString}). */
    public static String U(camera.ImageItem item) {
        return util.CameraKeysKt.toDottedString(item);
    }
}
