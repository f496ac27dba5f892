/*
 * IMPLEMENTATION is a RandomBase, so nextBits, nextInt, nextIntTo, nextLong and nextDouble end in
 * java.util.Random. The range and bounded-double methods run RandomCore's own algorithms on top of
 * those. This object keeps no state of its own.
 */
package util.random;

import java.io.Serializable;

/**
 * Default random instance; every operation is forwarded to {@link RandomCore#IMPLEMENTATION}.
 */
public final class DefaultRandomWrapper extends RandomCore implements Serializable {
    // the argument is ignored
    public DefaultRandomWrapper(int unused) {
    }

    /**
     * Serialization writes RandomDefaultHolder.INSTANCE instead of this object, and that object's
     * readResolve turns it back into RandomCore.DEFAULT.
     */
    private Object writeReplace() {
        return  RandomDefaultHolder.INSTANCE;
    }

    @Override
    public final int nextBits(int bitCount) {
        return  RandomCore.IMPLEMENTATION.nextBits(bitCount);
    }

    @Override
    public final int nextInt () {
        return RandomCore.IMPLEMENTATION.nextInt();
    }

    @Override
    public final int nextIntTo(int until) {
        // Random.nextInt(bound) throws IllegalArgumentException when until is 0 or less.
        return RandomCore.IMPLEMENTATION.nextIntTo(until);
    }

    @Override
    public final int nextIntRange(int from, int until) {
        return RandomCore.IMPLEMENTATION.nextIntRange(from, until);
    }

    @Override
    public final long nextLong() {
        return RandomCore.IMPLEMENTATION.nextLong();
    }

    @Override
    public final long nextLongRange(long from, long until) {
        return RandomCore.IMPLEMENTATION.nextLongRange(from, until);
    }

    @Override
    public final double nextDouble() {
        return RandomCore.IMPLEMENTATION.nextDouble();
    }

    @Override
    public final double nextDoubleTo(double until) {
        return RandomCore.IMPLEMENTATION.nextDoubleTo(until);
    }

    @Override
    public final double nextDoubleBounded(double until) {
        return RandomCore.IMPLEMENTATION.nextDoubleBounded(until);
    }
}
