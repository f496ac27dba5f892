/*
 * Holds the configuration, peers, storage, scheduler and interval limits for clock syncing, and
 * runs sync work on one background thread. Its state is an AtomicReference that starts at IDLE and
 * an AtomicLong last-sync time that starts at zero. requestSync throws once the state is STOPPED,
 * returns without action while it is SYNCING, and otherwise submits a TaskRunnable to a
 * single-thread executor, so submitted tasks run one at a time in submission order.
 */
package app.clock.sync;

import app.runner.TaskRunnable;
import eb.ComposerConstants;
import fm.ClockSource;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import ud.Scheduler;

public final class KronosService {
    public final SyncConfig config;
    public final ExecutorService executor;
    public final AtomicLong lastSyncTime;
    public final List peers;
    public final ClockSource clockSource;
    public final Scheduler scheduler;
    public final AtomicReference syncState;
    public final TimeStorage storage;
    public final long minSyncIntervalMs;
    public final long maxSyncIntervalMs;
    public final long timeoutMs;
    public final long retryDelayMs;

    public KronosService(SyncConfig syncConfig, ComposerConstants composerConstants, TimeStorage timeStorage, Scheduler scheduler, List list, long j, long j2, long j3, long j4) {
        this.config = syncConfig;
        // The ComposerConstants argument is stored in the ClockSource field, so that type must
        // implement ClockSource.
        this.clockSource = composerConstants;
        this.storage = timeStorage;
        this.scheduler = scheduler;
        this.peers = list;
        this.minSyncIntervalMs = j;
        this.maxSyncIntervalMs = j2;
        this.timeoutMs = j3;
        this.retryDelayMs = j4;
        this.syncState = new AtomicReference(SyncState.IDLE);
        this.lastSyncTime = new AtomicLong(0L);
        // The executor's one worker comes from the shared KRONOS factory, so it is named
        // kronos-android.
        this.executor = Executors.newSingleThreadExecutor(KronosThreadFactory.KRONOS);
    }

    public final void checkNotShutdown() {
        if (this.syncState.get() == SyncState.STOPPED) {
            throw new IllegalStateException("Service already shutdown");
        }
    }

    public final void requestSync() {
        checkNotShutdown();
        if (this.syncState.get() == SyncState.SYNCING) {
            return;
        }
        this.executor.submit(new TaskRunnable(this, 21));
    }
}
