package util.random;

import java.util.Random;

/**
 * Random source that delegates to a {@link java.util.Random}.
 */
public abstract class RandomBase extends RandomCore {

    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // upper bitCount bits of a random int, 0 when bitCount is 0
        return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntTo(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }
}
