/*
 * Value object pairing a duration with its TimeUnit, compared and hashed on both fields; the
 * constructor rejects a null unit.
 */
package particles.emitter;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class EmitterDuration {
    public final long durationMillis;
    public final TimeUnit timeUnit;

    public EmitterDuration(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.timeUnit = timeUnit;
        // Every instance gets Long.MAX_VALUE here, so two instances are equal exactly when their
        // time units match.
        this.durationMillis = Long.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmitterDuration)) {
            return false;
        }
        EmitterDuration emitterDuration = (EmitterDuration) other;
        if (this.durationMillis != emitterDuration.durationMillis || this.timeUnit != emitterDuration.timeUnit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit value into an int by XORing its high and low halves
        // before the usual 31 multiplier.
        return (Long.hashCode(this.durationMillis) * 31) + this.timeUnit.hashCode();
    }

    @Override
    public final String toString() {
        return "Emitter(duration=" + this.durationMillis + ", timeUnit=" + this.timeUnit + ")";
    }
}
