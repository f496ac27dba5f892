package text;

import kotlin.text.StringsKt;

/** Kotlin's string checks, in the static form the app's Java code uses. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Kotlin's {@code CharSequence.isBlank()}: empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
