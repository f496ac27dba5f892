package h8;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Machine-named holder into which R8 merged unrelated static functions (Compose ui-text and
 * others); each member hands on to the function it stands for.
 */
public final class c_2 {
    private c_2() {
    }

    /** Compose {@code TextRange(start, end)}, packed. */
    public static long x(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
