package jp;

import kotlin.collections.CollectionsKt;

/** Machine-named view of kotlin.collections.CollectionsKt. */
public final class r_2 {
    private r_2() {
    }

    /** {@code collectionSizeOrDefault(iterable, 10)}: the size to preallocate for a mapped copy. */
    public static int K0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
