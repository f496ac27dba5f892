/*
 * Derives an emitter's interval in milliseconds by converting an EmitterDuration's length out of
 * its TimeUnit. TimeUnit.convert saturates instead of overflowing, so Long.MAX_VALUE stays
 * Long.MAX_VALUE for milliseconds and coarser units, while spawnRate starts at 0.
 */
package particles.emitter;

import java.util.concurrent.TimeUnit;

public final class EmitterConfig {
    public final long intervalMillis;
    public float spawnRate;

    public EmitterConfig(EmitterDuration emitterDuration) {
        this.intervalMillis = TimeUnit.MILLISECONDS.convert(emitterDuration.durationMillis, emitterDuration.timeUnit);
    }
}
