package is;

import kotlin.text.StringsKt;

/** Machine-named view of kotlin.text.StringsKt. */
public final class q_2 {
    private q_2() {
    }

    /** {@code isBlank()}. */
    public static boolean Y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
