package q1;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's constants, in its declaration order. */
public final class j_2 {
    private j_2() {
    }

    /** Arrangement.Start, the default Row arrangement. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top, the default Column arrangement. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    /** Arrangement.Center */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
}
