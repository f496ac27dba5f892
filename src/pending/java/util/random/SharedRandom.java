/*
 * RandomBase whose java.util.Random comes from a ThreadLocalHolder created with 8; each value is
 * null-checked, then cast to Random.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class SharedRandom extends RandomBase {

    public final app.concurrent.ThreadLocalHolder holder = new app.concurrent.ThreadLocalHolder(8);

    @Override
    public Random getRandom() {
        var get = this.holder.get();
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");

        return (Random) get;
    }
}
