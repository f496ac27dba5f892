/*
 * Provides an immutable Set base that builds sets from arrays by hashing elements into a
 * power-of-two, open-addressed table. n sizes the table, and p fills it, dropping duplicates and
 * rejecting nulls. p returns the shared EMPTY set, a SingletonImmutableSet or a
 * RegularImmutableSet. r gathers six strings plus any extras into one array for p. equals compares
 * by size and containsAll with a hash-code shortcut, and writeReplace swaps the set for a y_2
 * during serialization.
 */
package com.google.common.collect;

import util.SheetHelper;

import text.HashUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class z_2 extends ImmutableCollection implements Set {
    public static final int c = 0;
    public transient r_2 b;

    // Smallest power-of-two table size that keeps the load factor at or below 0.7.
    public static int n(int expectedSize) {
        int max = Math.max(expectedSize, 2);
        boolean fits = true;
        // Example: expectedSize 12 gives max 12, and highestOneBit(11) << 1 = 16, but 16 × 0.7 =
        // 11.2 < 12, so the loop doubles once and returns 32. An expectedSize of 0 or 1 is raised
        // to 2 and yields 4.
        if (max < 751619276) {
            int size = Integer.highestOneBit(max - 1) << 1;
            while (size * 0.7d < max) {
                size <<= 1;
            }
            return size;
        }
        // From the bound above up to 2^30 the size is capped at 2^30 rather than doubled past int
        // range. Inputs of 2^30 or more throw.
        if (max >= 1073741824) {
            fits = false;
        }
        if (!fits) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    // Builds a set from the first count elements; duplicates are dropped and the array is compacted in place.
    public static z_2 p(int count, Object... elements) {
        // A count of 0 returns the shared EMPTY set and a count of 1 returns a
        // SingletonImmutableSet, with no table built. Only larger counts are hashed.
        if (count != 0) {
            if (count != 1) {
                int tableSize = n(count);
                Object[] table = new Object[tableSize];
                // The mask works as a modulo because tableSize is a power of two.
                int mask = tableSize - 1;
                int index = 0;
                int uniqueCount = 0;
                int hashSum = 0;
                while (index < count) {
                    Object element = elements[index];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        int smear = SheetHelper.smear(hashCode);
                        // Uses linear probing: on a collision with a different element, smear
                        // advances by one and is masked again. n keeps the table larger than
                        // count, so a free slot is always reached.
                        while (true) {
                            int slot = smear & mask;
                            Object existing = table[slot];
                            if (existing == null) {
                                // Unique elements are written back to the front of the caller's
                                // array in first-seen order, so elements is modified in place.
                                // uniqueCount never passes index, so no unread element is
                                // overwritten.
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                // hashSum adds the raw hashCode values, not the smeared ones, and
                                // wraps on int overflow. The sum is handed to RegularImmutableSet.
                                hashSum += hashCode;
                                uniqueCount++;
                                break;
                            }
                            if (existing.equals(element)) {
                                break;
                            }
                            smear++;
                        }
                        index++;
                    } else {
                        // A null element stops the build with its index in the message, and
                        // earlier elements may already have been moved within the array.
                        throw new NullPointerException(HashUtils.concat(20, "at index ", index));
                    }
                }
                Arrays.fill(elements, uniqueCount, count, (Object) null);
                if (uniqueCount == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonImmutableSet(single);
                }
                // Example: count 10 gives a 16-slot table. If only 2 distinct elements remain,
                // n(2) is 4, below 8, so the set is rebuilt from the compacted prefix with a
                // smaller table.
                if (n(uniqueCount) < tableSize / 2) {
                    return p(uniqueCount, elements);
                }
                int length = elements.length;
                // The backing array is trimmed when less than three quarters of it is used. For
                // length 10 the limit is 5 + 2 = 7, so 6 unique elements are copied into a new
                // array while 7 keep the original.
                boolean shouldTrim = uniqueCount < (length >> 1) + (length >> 2);
                Object[] finalElements = elements;
                if (shouldTrim) {
                    finalElements = Arrays.copyOf(elements, uniqueCount);
                }
                return new RegularImmutableSet(finalElements, hashSum, table, mask, uniqueCount);
            }
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new SingletonImmutableSet(single);
        }
        return RegularImmutableSet.EMPTY;
    }

    public static z_2 r(String e1, String e2, String e3, String e4, String e5, String e6, Object... others) {
        // 2147483641 plus the six fixed strings equals Integer.MAX_VALUE, so the combined array
        // length cannot overflow.
        boolean fits = others.length <= 2147483641;
        if (!fits) {
            throw new IllegalArgumentException("the total number of elements must fit in an int");
        }
        // The six strings come first, then others in order. p handles duplicates, keeping the
        // first occurrence, and throws on nulls.
        Object[] elements = new Object[others.length + 6];
        elements[0] = e1;
        elements[1] = e2;
        elements[2] = e3;
        elements[3] = e4;
        elements[4] = e5;
        elements[5] = e6;
        System.arraycopy(others, 0, elements, 6, others.length);
        return p(elements.length, elements);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularImmutableSet instances with different hash codes cannot be equal, so the size
        // and containment check is skipped.
        if ((obj instanceof z_2) && (this instanceof RegularImmutableSet)) {
            if (obj instanceof RegularImmutableSet && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (this != obj) {
            // Any other Set of the same size whose elements are all contained here counts as
            // equal. A NullPointerException or ClassCastException thrown during the check counts
            // as not equal.
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Delegates to SheetHelper.hashCodeImpl. The RegularImmutableSet shortcut in equals compares
     * the values this returns.
     */
    @Override
    public int hashCode() {
        return SheetHelper.hashCodeImpl(this);
    }

    /**
     * Java serialization writes a y_2 built from toArray() in place of this set.
     */
    @Override
    Object writeReplace() {
        return new y_2(toArray());
    }
}
