package h8;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * Machine-named holder into which R8 merged unrelated static functions (Compose ui and others);
 * each member hands on to the function it stands for.
 */
public final class a {
    private a() {
    }

    /** Compose {@code Offset(x, y)}, packed. */
    /** The file a picked or cropped image's uri names (AppUtils.uriToFile). */
    public static java.io.File g0(android.net.Uri uri) {
        return app.util2.AppUtils.uriToFile(uri);
    }

    public static long h(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
