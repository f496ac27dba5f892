/*
 * Base for constraint trackers driven by system broadcasts. A subclass supplies the IntentFilter,
 * startTracking registers the single receiver held by the tracker on the application context, and
 * stopTracking unregisters that same receiver. Each step is logged at debug level.
 */
package app.work.constraints;

import android.content.Context;
import android.content.IntentFilter;

import app.util3.Logger;

import callbacks.StopCallback;

import tasks.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker extends BaseConstraintTracker {
    public final StopCallback receiver;

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.receiver = new StopCallback(this, 1);
    }

    public abstract IntentFilter createIntentFilter();

    @Override
    public final void startTracking() {
        Logger.get().debug(BroadcastReceiverConstraintTrackerTag.tag, getClass().getSimpleName() + ": registering receiver");
        // createIntentFilter is called again on every start, so each registration uses a freshly
        // built filter.
        appContext.registerReceiver(this.receiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(BroadcastReceiverConstraintTrackerTag.tag, getClass().getSimpleName() + ": unregistering receiver");
        appContext.unregisterReceiver(this.receiver);
    }
}
