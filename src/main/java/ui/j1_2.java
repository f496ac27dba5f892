package ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Machine-named holder into which R8 merged static functions (kotlinx.coroutines flow); each member
 * hands on to the function it stands for.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** {@code MutableStateFlow(value)}. */
    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
