/*
 * RandomBase whose overridden draws and getRandom all go to the calling thread's
 * ThreadLocalRandom, so each thread draws from its own generator.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import util.random.RandomBase;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final double nextDoubleTo(double d) {
        return ThreadLocalRandom.current().nextDouble(d);
    }

    @Override
    public final int nextIntRange(int i, int i2) {
        // The lower bound is inclusive and the upper is exclusive, so (1, 4) yields 1, 2 or 3.
        // Equal bounds throw IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final long nextLongRange(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
