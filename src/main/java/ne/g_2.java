package ne;

import kotlin.jvm.internal.Intrinsics;

/** Machine-named holder of {@link Intrinsics} checks; each member hands on to the real one. */
public final class g_2 {
    private g_2() {
    }

    /** {@link Intrinsics#areEqual(Object, Object)}. */
    public static boolean u(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@link Intrinsics#areEqual(Object, Object)}, as called from value-class equals. */
    public static boolean N(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@link Intrinsics#checkNotNullParameter(Object, String)}. */
    public static void E(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** {@link Intrinsics#checkNotNull(Object)}. */
    public static void B(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** {@link Intrinsics#checkNotNullExpressionValue(Object, String)}. */
    public static void D(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
