package app.collections;

import app.tuple.EventParam;
import java.util.LinkedHashMap;
import java.util.Map;

/** The event properties map of the session detail's tracking steps. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The properties [params] in their order, by name; a later one with the same name wins. */
    public static Map<String, Object> mapOf(EventParam... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (EventParam param : params) {
            map.put(param.key, param.value);
        }
        return map;
    }
}
