/*
 * Base for random generators. Subclasses supply nextBits and nextInt, and every other method is
 * built from those two unless it is overridden. The ranged methods reject empty or reversed
 * ranges, draw uniformly, and redraw whole values when the range width overflows. IMPLEMENTATION
 * is chosen once at class load, and every call on DEFAULT goes to it.
 */
package util.random;

import app.messages.ConverterFactory;

import app.platform.PlatformInfo;

import random.ThreadLocalRandomSource;

public abstract class RandomCore {
    public static final DefaultRandomWrapper DEFAULT = new DefaultRandomWrapper(0);
    public static final RandomBase IMPLEMENTATION;

    /** The primitive operations that should be implemented in any random number generator.*/
    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    /** Returns the next random Double from the random number generator. */
    public double nextDouble() {
        // A 26-bit and a 27-bit draw form an integer in [0, 2^53), which is scaled into [0, 1);
        // all ones gives (2^53-1)/2^53, just under 1.
        return (((long) this.nextBits(26) << 27) + nextBits(27)) / (double) (1L << 53);
    }

    public double nextDoubleTo(double until) {
        return nextDoubleBounded(until);

    }

    /** Returns a random double in [0, until). */
    public double nextDoubleBounded(double until) {
        // The negated test also rejects NaN, along with zero and negatives.
        if(!(until > 0.0)) {
            String res = ConverterFactory.boundsErrorMessage( 0.0, until);
            throw new IllegalArgumentException(res.toString());
        }
        double origin = 0.0;
        double difference = until - origin;
        double r;
        if (Double.isInfinite(difference) && !Double.isInfinite(origin) && !Double.isNaN(origin)
                && !Double.isInfinite(until) && !Double.isNaN(until)) {
            // the width does not fit in a double, so scale both halves separately
            double random = nextDouble();
            double size = (until / 2 - origin / 2) * random;
            r = origin + size + size;
        } else {
            r = origin + nextDouble() * difference;
        }
        // The product can round up to until itself; that result becomes the largest double below
        // it, such as 0.9999999999999999 for until 1.0.
        return r >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : r;
    }

    public int nextIntTo(int until) {
        return nextIntRange(0, until);
    }

    /** Returns a random int in [from, until); throws IllegalArgumentException unless until > from. */
    public int nextIntRange(int from, int until) {
        if (!(until > from)) {

            String res = ConverterFactory.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(res.toString());
        }
        int signedRange = until - from;
        // A wrapped width is zero or negative. Integer.MIN_VALUE is excluded because, read as
        // 2^31, it is a power of two; for example, from MIN_VALUE to 0 uses nextBits(31).
        if (signedRange <= 0 && signedRange != Integer.MIN_VALUE) {
            // the width overflowed: draw until a value falls inside the range
            int rnd;
            do {
                rnd = nextInt();
            } while (!(from <= rnd && rnd < until));
            return rnd;
        } else {
            int rnd;
            // x & -x keeps only the lowest set bit, so this holds only for powers of two; width 8
            // gives nextBits(3), which falls in [0, 8).
            if ((-signedRange & signedRange) == signedRange) {
                int bitCount = 31 - Integer.numberOfLeadingZeros(signedRange);
                rnd = nextBits(bitCount);
            } else {
                int bits;
                do {
                    // bits lies in [0, 2^31). A draw is redone when bits - rnd + width - 1
                    // overflows, which means bits fell in the last partial block. For width 3,
                    // 2147483646 and 2147483647 are redrawn, so each residue stays equally likely.
                    bits = nextInt() >>> 1;
                    rnd = bits % signedRange;
                } while (!(bits - rnd + (signedRange - 1) >= 0));
            }
            return from + rnd;
        }
    }

    public long nextLong() {
        int hi = nextInt();
        // A negative low half is sign-extended and lowers the high half by one, but each pair of
        // ints still maps to a distinct long.
        return ((long) hi << 32) + nextInt();
    }

    public long nextLongRange(long from, long until) {
        if (!(until > from)) {
            String res = ConverterFactory.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(res.toString());
        }
        long rnd;
        long signedRange = until - from;
        if (signedRange > 0L) {
            if ((-signedRange & signedRange) == signedRange) {
                int low = (int) signedRange;
                int hi = (int) (signedRange >>> 32);

                // For width 2^k below 2^32, only k low bits are drawn. Above 2^32, the high bits
                // join a full unsigned low word; for example, 2^40 gives nextBits(8) << 32 plus 32
                // bits. Exactly 2^32 takes one unsigned int.
                if (low != 0) {
                    rnd = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 0xffffffffL;
                } else if (hi != 1) {
                    rnd = ((long) nextBits(31 - Integer.numberOfLeadingZeros(hi)) << 32) + (nextInt() & 0xffffffffL);
                } else {
                    rnd = nextInt() & 0xffffffffL;
                }
            } else {
                long bits;
                do {
                    bits = nextLong() >>> 1;
                    rnd = bits % signedRange;
                } while (!(bits - rnd + signedRange - 1 >= 0));
            }
            return from + rnd;
        } else {

            // The width exceeded Long.MAX_VALUE, including the Long.MIN_VALUE case, so whole longs
            // are redrawn until one falls in range.
            do {
                rnd = nextLong();
            } while (!(from <= rnd && rnd < until));

            return rnd;
        }
    }


    static {
        // unknown platform version or version 34 and newer use the thread-local source
        Integer sdkVersion = PlatformInfo.sdkVersion;
        IMPLEMENTATION = sdkVersion == null || sdkVersion.intValue() >= 34
                ? new ThreadLocalRandomSource()
                : new SharedRandom();
    }
}
