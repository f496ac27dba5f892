package h8;

import androidx.compose.ui.geometry.SizeKt;

/**
 * Machine-named holder into which R8 merged unrelated static functions (Compose ui and others);
 * each member hands on to the function it stands for.
 */
public final class d_2 {
    private d_2() {
    }

    /** Compose {@code Size(width, height)}, packed. */
    public static long S(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
