package zr;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines BuildersKt under the name its callers use, in R8's call shape. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * {@code launch$default}: {@code start} is the CoroutineStart ordinal; each set bit of
     * {@code mask} takes that parameter's default (bit 0 context, bit 1 start).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block,
            int mask) {
        return c_2.p(scope, context, start, block, mask);
    }
}
