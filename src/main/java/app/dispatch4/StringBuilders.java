package app.dispatch4;

/** The {@code toString} tail of the app's data classes: the last field and the closing text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends {@code value} and {@code suffix} to {@code sb} and returns the finished string. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
