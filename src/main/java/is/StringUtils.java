package is;

/** kotlin.text {@code isNullOrEmpty()} under the name its callers use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
