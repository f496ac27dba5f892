package app.common;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import java.util.Map;
import kotlin.ResultKt;

/**
 * The coroutine-result and analytics shortcuts of the sign-up screens' coroutine bodies: a view
 * model tracks through its {@link MixPanelVM} (the Mixpanel client and the view model's name).
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** Rethrows the exception of a failed coroutine result; any other value returns normally. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Tracks an "Action Click" of the view model with {@code properties}. */
    public static void track(MixPanelVM tracker, Map<String, ?> properties) {
        ComposeHelpersKt.trackActionClick(tracker, properties);
    }

    /** Tracks the successful end of a process of the view model. */
    public static void trackSuccess(MixPanelVM tracker, Map<String, ?> properties) {
        ComposeHelpersKt.trackProcessComplete(tracker, properties);
    }

    /** Tracks the failure of a process of the view model. */
    public static void trackError(MixPanelVM tracker, Map<String, ?> properties) {
        ComposeHelpersKt.trackProcessError(tracker, properties);
    }

    /** The Mixpanel people (user profile) API of the view model's client. */
    public static MixpanelAPI.People people(MixPanelVM tracker) {
        return ComposeHelpersKt.getPeople(tracker);
    }
}
