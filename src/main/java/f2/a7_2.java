/*
 * Calls material3's Text composable through a method handle looked up once at class load, passing
 * every argument on in order. Colors and text units travel as packed longs; changed, changed1 and
 * defaults are Compose's bitmasks, so defaults 2 (bit 1) leaves modifier at its default.
 */
package f2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import h2.Compiled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/** material3 TextKt */
public final class a7_2 {
    /**
     * Holds only static members.
     */
    private a7_2() {
    }

    /**
     * These types must match the call in b exactly, because invokeExact compares them with the
     * call site's static types.
     */
    private static final MethodHandle TEXT = Compiled.find(TextKt.class, "Text--4IGK_g", void.class, String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); the bits of defaults mark the arguments left at their defaults.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<?, ?> onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout,
                    style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            // invokeExact declares Throwable, so the catch lets b compile without a throws clause;
            // Compiled.rethrow's result is what gets thrown.
            throw Compiled.rethrow(t);
        }
    }
}
