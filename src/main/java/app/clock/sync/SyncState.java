/*
 * Lifecycle states of the sync service: idle, a sync running, or shut down, which checkNotShutdown
 * rejects.
 */
package app.clock.sync;

public enum SyncState {
    IDLE,
    SYNCING,
    STOPPED
}
