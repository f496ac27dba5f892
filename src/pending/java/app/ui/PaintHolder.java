/*
 * Keeps one final Paint, taken at construction from the a_2 field of the f() result.
 */
package app.ui;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint paint;

    public PaintHolder() {
        this.paint = androidx.compose.ui.graphics.a.f().a_2;
    }
}
