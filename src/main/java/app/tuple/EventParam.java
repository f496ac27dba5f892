package app.tuple;

/**
 * One property of a tracked event: its name ({@link #key}) and value, as the session detail's
 * steps hand them to {@link app.collections.MapUtils#mapOf}.
 */
public final class EventParam {
    public final String key;
    public final Object value;

    public EventParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
