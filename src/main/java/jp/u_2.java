package jp;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Machine-named view of kotlin.collections.CollectionsKt. */
public final class u_2 {
    private u_2() {
    }

    /** {@code firstOrNull()}. */
    public static <T> T e1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** {@code lastOrNull()}. */
    public static <T> T m1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** {@code iterable - element}. */
    /** [list] with [element] added at the end (CollectionsKt.plus). */
    public static <T> List<T> s1(T element, java.util.Collection<? extends T> list) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }

    public static <T> List<T> o1(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** {@code toByteArray()}. */
    public static byte[] B1(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** {@code toLongArray()}. */
    public static long[] F1(Collection<Long> longs) {
        return CollectionsKt.toLongArray(longs);
    }

    /**
     * {@code joinToString$default}: each set bit of {@code mask} takes that parameter's default
     * (bit 0 separator, bit 1 prefix, bit 2 postfix, bit 5 transform).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String j1(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
