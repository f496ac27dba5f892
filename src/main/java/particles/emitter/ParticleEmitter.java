/*
 * Holds one emitter's configuration, size scale and its own Random instance, plus two mutable
 * float counters, elapsed and spawnAccumulator, that start at 0; the constructor rejects a null
 * config.
 */
package particles.emitter;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ParticleEmitter {
    public final EmitterConfig config;
    public float elapsed;
    public final Random random;
    public final float scale;
    public float spawnAccumulator;

    public ParticleEmitter(EmitterConfig emitterConfig, float scale) {
        Random random = new Random();
        Intrinsics.checkNotNullParameter(emitterConfig, "emitterConfig");
        this.config = emitterConfig;
        this.scale = scale;
        this.random = random;
    }
}
