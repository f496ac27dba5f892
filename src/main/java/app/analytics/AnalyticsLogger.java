package app.analytics;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import java.util.Collections;

/** The navigation steps' one-property "Action Click" tracking. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Tracks an "Action Click" whose property [key] is [value] on the view model's tracker. */
    public static void TrackClickEvent(String key, Object value, MixPanelVM tracker) {
        ComposeHelpersKt.trackActionClick(tracker, Collections.singletonMap(key, value));
    }
}
