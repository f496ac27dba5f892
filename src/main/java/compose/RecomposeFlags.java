package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's RecomposeScopeImplKt, under the name the code gives it. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda passes on when it recomposes. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
