package app.viewmodel;

import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Hilt's view-model keys from their class names: none is assisted, and no class is loaded to build them. */
public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    public static Map<Class<?>, Boolean> of(Iterable<String> names) {
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String name : names) {
            keys.put(name, Boolean.FALSE);
        }
        return LazyClassKeyMap.of(keys);
    }
}
