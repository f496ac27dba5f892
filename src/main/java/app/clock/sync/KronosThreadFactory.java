/*
 * Thread factory whose behaviour depends on variant: the shared KRONOS instance (variant 0) names
 * each thread kronos-android, and any other variant makes daemon threads named
 * CompletableFutureDelayScheduler.
 */
package app.clock.sync;

import java.util.concurrent.ThreadFactory;

public final class KronosThreadFactory implements ThreadFactory {
    public static final KronosThreadFactory KRONOS = new KronosThreadFactory(0);
    public final int variant;

    public KronosThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.variant) {
            case 0:
                return new Thread(r, "kronos-android");
            default:
                Thread thread2 = new Thread(r);
                // Marked daemon so that a thread from this factory does not keep the JVM alive on
                // its own.
                thread2.setDaemon(true);
                thread2.setName("CompletableFutureDelayScheduler");
                return thread2;
        }
    }
}
