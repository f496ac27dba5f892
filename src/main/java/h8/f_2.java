package h8;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
}
