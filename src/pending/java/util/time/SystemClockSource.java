/*
 * Clock whose now() returns elapsed realtime since boot for type 0 and wall-clock milliseconds for
 * any other type.
 */
package util.time;

import android.os.SystemClock;

public final class SystemClockSource implements Clock {

    public final int clockType;

    public SystemClockSource(int clockType) {
        this.clockType = clockType;
    }

    @Override
    public long now() {
        return switch (clockType) {
            case 0 -> SystemClock.elapsedRealtime();
            default -> System.currentTimeMillis();
        };
    }
}
