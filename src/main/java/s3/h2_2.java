package s3;

import androidx.compose.ui.Alignment;

/** Alignment constants, from the static holder R8 merged them into. */
public final class h2_2 {
    private h2_2() {
    }

    /** Alignment.TopStart, the default Box alignment. */
    public static final Alignment Z = Alignment.Companion.getTopStart();

    /** Alignment.CenterVertically */
    public static final Alignment.Vertical z0 = Alignment.Companion.getCenterVertically();

    /** Alignment.Start, the default Column alignment. */
    public static final Alignment.Horizontal A0 = Alignment.Companion.getStart();
}
