package xa;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Static holder R8 merged; its members here are Compose UI's string resources and Kotlin's listOf. */
public final class f0_2 {
    private f0_2() {
    }

    /** stringResource(id) */
    public static String D0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String E0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** listOf(element) */
    public static <T> List<T> j0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> k0(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
