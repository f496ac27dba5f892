/*
 * Immutable record of one clock reading: the current time, elapsed time and offset as longs, plus
 * the ClockSource it came from; TimeStorage.saveSnapshot persists only the three numbers.
 */
package app.clock.sync;

import fm.ClockSource;

public final class ClockSnapshot {
    public final long currentTimeMs;
    public final long elapsedTimeMs;
    public final long offsetMs;
    public final ClockSource source;

    public ClockSnapshot(long j, long j2, long j3, ClockSource clockSource) {
        this.currentTimeMs = j;
        this.elapsedTimeMs = j2;
        this.offsetMs = j3;
        this.source = clockSource;
    }
}
