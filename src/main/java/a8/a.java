package a8;

/** Machine-named holder into which R8 merged small string helpers. */
public final class a {
    private a() {
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the text: a data class toString's tail. */
    public static String q(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
