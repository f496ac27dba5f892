package i;

/**
 * The hash step of the app's data classes' generated {@code hashCode} bodies (R8 merged it into this
 * class): one int field folded into the running hash.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** {@code (acc + hash(value)) * factor}. */
    public static int hashStep(int value, int acc, int factor) {
        return hashing.HashCombiner.combineInt(value, acc, factor);
    }

    /** Tracks an "Action Click" of the view model with the single property {@code key} = {@code value}. */
    public static void track(String key, Object value, app.billing.MixPanelVM tracker) {
        d_2.v(key, value, tracker);
    }
}
