/*
 * Persists a ClockSnapshot's current time, elapsed time and offset as three long entries in shared
 * preferences. saveSnapshot casts the KeyValueStore back to SharedPreferencesHolder; the cast
 * always succeeds, because the constructor accepts only that type. Each value is written with its
 * own edit and apply, which queues the write to disk without waiting for it.
 */
package app.clock.sync;

import eb.ComposerConstants;
import fm.ClockSource;
import fm.KeyValueStore;
import gm.SharedPreferencesHolder;
import kotlin.Unit;

public final class TimeStorage {
    public final ClockSource clockSource;
    public final KeyValueStore preferences;

    public TimeStorage(SharedPreferencesHolder sharedPreferencesHolder, ComposerConstants composerConstants) {
        this.preferences = sharedPreferencesHolder;
        this.clockSource = composerConstants;
    }

    public final void saveSnapshot(ClockSnapshot clockSnapshot) {
        // Locking the instance makes the three writes of one save finish before another thread's
        // save starts, so saves do not interleave.
        synchronized (this) {
            KeyValueStore keyValueStore = this.preferences;
            long j = clockSnapshot.currentTimeMs;
            ((SharedPreferencesHolder) keyValueStore).sharedPreferences.edit().putLong("com.lyft.kronos.cached_current_time", j).apply();
            KeyValueStore keyValueStore2 = this.preferences;
            long j2 = clockSnapshot.elapsedTimeMs;
            ((SharedPreferencesHolder) keyValueStore2).sharedPreferences.edit().putLong("com.lyft.kronos.cached_elapsed_time", j2).apply();
            KeyValueStore keyValueStore3 = this.preferences;
            long j3 = clockSnapshot.offsetMs;
            ((SharedPreferencesHolder) keyValueStore3).sharedPreferences.edit().putLong("com.lyft.kronos.cached_offset", j3).apply();
            Unit unit = Unit.INSTANCE;
        }
    }
}
