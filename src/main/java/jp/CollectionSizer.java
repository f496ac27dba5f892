/*
 * Returns a capacity hint for building a list from an iterable under three names; each gives the
 * size when the iterable is a Collection, otherwise 10.
 */
package jp;

import kotlin.collections.CollectionsKt;

/** kotlin.collections {@code collectionSizeOrDefault(iterable, 10)} under the names its callers use. */
public final class CollectionSizer {
    private CollectionSizer() {
    }

    public static int K0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
