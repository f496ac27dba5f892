/*
 * Packs a deferred action into a single Runnable. The constructor stores an int kind and two
 * untyped arguments; run() switches on kind, casts both arguments to the types that branch expects
 * and performs the action. Branches push a tracker's state to constraint controllers, chain or
 * cancel futures, send a configuration telemetry event, build an NTP-synced clock, feed providers
 * and sets, run a task at a set thread priority, or force an upload. Many others only forward both
 * arguments to a static helper. The caller must pair each kind with arguments of matching types.
 */
package app.work.constraints;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntry;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.interfaces.Callback;

import app.clock.sync.KronosService;
import app.clock.sync.SntpClient;
import app.clock.sync.TimeStorage;

import app.dispatch.CoreFeature;
import app.dispatch.SdkFeature;

import app.persistence.PreferenceResponseCache;
import app.persistence.SyncedClock;

import app.session.ActionDispatcher;

import app.util3.RetryResult;

import app.utils.AppUtils;

import billing.PurchaseParams2;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizer;
import collections.MapFactory;

import components.LazySet;
import components.OptionalProvider;

import concurrent.ListenableFuture;

import config.Configuration;
import config.CoreConfiguration;

import controllers.ConstraintController;

import defaults.DefaultParams;

import devices.ComposerConstants;

import executors.DelegatingFuture;
import executors.PriorityRunnable;

import features.FeatureScope;

import foreground.WorkForegroundRunnable;

import futures.Cancellation;
import futures.SettableFuture;

import helpers.HashUtils;

import inject.DeferredHandler;
import inject.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import log.LogTarget;

import logging.LogMessages;

import loghelpers.InternalLogs;

import pipeline.ListFactory;

import priority.Priority;

import queues.ElementWriter;

import reflection.DelegatedProperty;

import reports.ReportQueue;

import sdk.SdkCore;

import storage.PersistenceStrategy;

import strategies.StrategyHolder;

import time.ClockTimeProvider;
import time.NtpServer;
import time.SyncListener;

import transport.TransportContext;
import transport.TransportImpl;
import transport.TransportRuntime;

import kotlin.Pair;

import workers.ConstraintTrackingLog;

// Runs one of several deferred actions, chosen by kind, on the two stored arguments
public final class DispatchRunnable implements Runnable {
    /**
     * First stored argument; its runtime type depends on kind, for example a list of constraint
     * controllers for kind 0 or a Context for kind 8.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run(): 0 through 23 and 25 through 28 each have a case, and every
     * other value, 24 included, runs the default branch.
     */
    public final int kind;

    /**
     * No type checks happen here; a kind paired with arguments of the wrong types fails only when
     * run() casts them.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every case ends with return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // Pushes the tracker's current state to each listening controller. currentState is
                // re-read for every controller, stored as its currentValue and passed with its
                // callback to updateCallback; an empty list does nothing.
                List listenersList = (List) this.first;
                BaseConstraintTracker tracker = (BaseConstraintTracker) this.second;
                // Both null checks throw before any controller is touched.
                Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                for (ConstraintController controller : (List<ConstraintController>) listenersList) {
                    Object state = tracker.currentState;
                    controller.currentValue = state;
                    controller.updateCallback(controller.callback, state);
                }
                return;
            case 1:
                WorkForegroundRunnable foregroundRunnable = (WorkForegroundRunnable) this.first;
                SettableFuture future = (SettableFuture) this.second;
                // If the foreground runnable's own future already holds a Cancellation, the given
                // future is cancelled with interruption allowed. Otherwise it is chained to the
                // worker's foreground-info future and completes when that one does.
                if (!(foregroundRunnable.future.value instanceof Cancellation)) {
                    future.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            case 2:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                ListenableFuture innerFuture = (ListenableFuture) this.second;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Holding worker.lock makes the check of areConstraintsUnmet and the choice of
                // outcome one step with respect to other code taking that lock. Unmet constraints
                // complete the worker's future with a RetryResult; otherwise it follows
                // innerFuture.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        SettableFuture future2 = worker.future;
                        Intrinsics.checkNotNullExpressionValue(future2, "future");
                        String tag = ConstraintTrackingLog.TAG;
                        future2.set(new RetryResult());
                    } else {
                        worker.future.setFuture(innerFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 3:
                SdkCore core = (SdkCore) this.first;
                Configuration configuration = (Configuration) this.second;
                int instanceCount = SdkCore.instanceCount;
                Intrinsics.checkNotNullParameter(core, "this$0");
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                // Configuration telemetry is sent only when a feature is registered under "rum"; a
                // null lookup skips the branch and nothing is sent.
                FeatureScope rumFeature = core.getFeature("rum");
                if (rumFeature != null) {
                    // Eight fixed keys: type and error tracking; batch size, upload frequency and
                    // processing level converted through HashUtils; use_proxy, true exactly when a
                    // proxy is set; and local encryption and persistence-strategy factory, both
                    // reported false.
                    Pair[] properties = new Pair[8];
                    properties[0] = new Pair("type", "telemetry_configuration");
                    Boolean bool = configuration.trackErrors;
                    properties[1] = new Pair("track_errors", bool);
                    CoreConfiguration coreConfig = configuration.coreConfig;
                    Long batchSize = HashUtils.batchSizeOf(coreConfig.batchSize);
                    properties[2] = new Pair("batch_size", batchSize);
                    Long uploadFrequency = HashUtils.uploadFrequencyOf(coreConfig.uploadFrequency);
                    properties[3] = new Pair("batch_upload_frequency", uploadFrequency);
                    Boolean useProxy = Boolean.valueOf(coreConfig.proxy != null);
                    properties[4] = new Pair("use_proxy", useProxy);
                    Boolean bool2 = Boolean.FALSE;
                    properties[5] = new Pair("use_local_encryption", bool2);
                    Integer processingLevel = HashUtils.processingLevelOf(coreConfig.batchProcessingLevel);
                    properties[6] = new Pair("batch_processing_level", processingLevel);
                    properties[7] = new Pair("use_persistence_strategy_factory", bool2);
                    // The pairs become a map handed to the feature's sendEvent; the cast throws if
                    // the feature is not an SdkFeature.
                    Map map = MapFactory.mapOf(properties);
                    ((SdkFeature) rumFeature).sendEvent(map);
                }
                return;
            case 4:
                CoreFeature coreFeature = (CoreFeature) this.first;
                Context appContext = (Context) this.second;
                DelegatedProperty[] delegatedProperties = CoreFeature.delegatedProperties;
                Intrinsics.checkNotNullParameter(coreFeature, "this$0");
                Intrinsics.checkNotNullParameter(appContext, "$appContext");
                // Uses the device-protected storage context when the platform returns one, falling
                // back to the given context otherwise.
                Context deviceProtected = appContext.createDeviceProtectedStorageContext();
                if (deviceProtected != null) {
                    appContext = deviceProtected;
                }
                // Collects the host string of each of the four NtpServer constants, in order NTP_0
                // to NTP_3, into the server list for the sync service.
                Iterable enumPerformanceDescriptor = (Iterable) ListFactory.listOf(new NtpServer[]{NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3});
                Iterator it = enumPerformanceDescriptor.iterator();
                int size2 = CollectionSizer.collectionSizeOrDefault(enumPerformanceDescriptor);
                ArrayList arrayList = new ArrayList(size2);
                while (it.hasNext()) {
                    arrayList.add(((NtpServer) it.next()).host);
                }
                // 30 minutes is 1,800,000 ms and 5 minutes is 300,000 ms; the service receives
                // both after the request timeout, the 5-minute value first.
                long millis = TimeUnit.MINUTES.toMillis(30L);
                long millis2 = TimeUnit.MINUTES.toMillis(5L);
                SyncListener syncListener = new SyncListener(coreFeature.internalLogger);
                long requestTimeout = DefaultParams.TIMEOUT_MS;
                long maxResponseTime = DefaultParams.MAX_NTP_RESPONSE_TIME_MS;
                ComposerConstants localClock = new ComposerConstants();
                // Mode 0 is Context.MODE_PRIVATE; these preferences back the response cache handed
                // to the time storage.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                PreferenceResponseCache responseCache = new PreferenceResponseCache(sharedPreferences);
                // A local clock that is itself a SyncedClock is rejected with
                // IllegalArgumentException before any sync object is built.
                if ((Object) localClock instanceof SyncedClock) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                ComposerConstants dnsResolver = new ComposerConstants();
                ComposerConstants datagramFactory = new ComposerConstants();
                SntpClient sntpClient = new SntpClient(localClock, dnsResolver, datagramFactory);
                TimeStorage timeStorage = new TimeStorage(responseCache, localClock);
                KronosService kronosService = new KronosService(sntpClient, localClock, timeStorage, syncListener, arrayList, requestTimeout, millis2, millis, maxResponseTime);
                SyncedClock syncedClock = new SyncedClock(kronosService, localClock);
                // A sync request failing with IllegalStateException is logged at level 5 to the
                // maintainer target and does not stop setup, so the clock and time provider below
                // are still installed.
                try {
                    kronosService.requestSync();
                } catch (IllegalStateException syncError) {
                    InternalLogs.log(coreFeature.internalLogger, 5, LogTarget.MAINTAINER, LogMessages.NTP_SYNC_ERROR, syncError, 48);
                }
                // Both fields end up on the same SyncedClock, the time provider reaching it
                // through ClockTimeProvider.
                coreFeature.timeProvider = new ClockTimeProvider(syncedClock);
                coreFeature.clock = syncedClock;
                return;
            case 5:
                Function1 callback = (Function1) this.first;
                PersistenceStrategy strategy = (PersistenceStrategy) this.second;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(strategy, "$strategy");
                // Wraps the strategy in a new StrategyHolder and hands it to the callback on the
                // thread running this task.
                callback.invoke(new StrategyHolder(strategy));
                return;
            case 6:
                ElementWriter writer = (ElementWriter) this.first;
                Intrinsics.checkNotNullParameter(writer, "this$0");
                Object element = this.second;
                Intrinsics.checkNotNullParameter(element, "$element");
                // Writes the element through the writer's delegate on the thread running this
                // task; both arguments are null-checked first.
                writer.delegate.write(element);
                return;
            case 7:
                // Cases 7 to 20 only cast both arguments and pass them to a static helper on the
                // named class; a wrong argument type throws ClassCastException at the cast.
                AccessTokenManager.a((AccessTokenManager) this.first, (AccessToken.AccessTokenRefreshCallback) this.second);
                return;
            case 8:
                FacebookSdk.f((Context) this.first, (String) this.second);
                return;
            case 9:
                GraphRequest.Companion.b((ArrayList) this.first, (GraphRequestBatch) this.second);
                return;
            case 10:
                ProgressOutputStream.a((GraphRequestBatch.Callback) this.first, (ProgressOutputStream) this.second);
                return;
            case 11:
                AppEventQueue.f((AccessTokenAppIdPair) this.first, (SessionEventsState) this.second);
                return;
            case 12:
                AppEventQueue.c((AccessTokenAppIdPair) this.first, (AppEvent) this.second);
                return;
            case 13:
                AppEventsLoggerImpl.Companion.b((Context) this.first, (AppEventsLoggerImpl) this.second);
                return;
            case 14:
                MetadataViewObserver.a((View) this.first, (MetadataViewObserver) this.second);
                return;
            case 15:
                // This helper takes the arguments in reverse order: second (a Bundle) before first
                // (a String).
                CodelessLoggingEventListener.a((Bundle) this.second, (String) this.first);
                return;
            case 16:
                ViewIndexer.b((ViewIndexer) this.first, (TimerTask) this.second);
                return;
            case 17:
                ViewIndexer.a((String) this.first, (ViewIndexer) this.second);
                return;
            case 18:
                Task.Companion.a((ScheduledFuture) this.first, (TaskCompletionSource) this.second);
                return;
            case 19:
                LoginButton.d((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
            case 20:
                LoginButton.b((String) this.first, (LoginButton) this.second);
                return;
            case 21:
                JobInfoSchedulerService schedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int serviceFlag = JobInfoSchedulerService.a_2;
                // Marks the job finished with wantsReschedule false, so the scheduler is not asked
                // to run it again for this call.
                schedulerService.jobFinished(jobParameters, false);
                return;
            case 22:
                OptionalProvider optionalProvider = (OptionalProvider) this.first;
                Provider events = (Provider) this.second;
                // provide may run only once: any delegate other than EMPTY_PROVIDER means a value
                // was already supplied and raises IllegalStateException.
                if (optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler pushHandler;
                // Swapping the pending handler out and setting the delegate happen under the
                // provider's monitor. The handler is called after the lock is released, so it runs
                // without that monitor held.
                synchronized (optionalProvider) {
                    pushHandler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = events;
                }
                pushHandler.handle(events);
                return;
            case 23:
                LazySet lazySet = (LazySet) this.first;
                Provider events2 = (Provider) this.second;
                synchronized (lazySet) {
                    // Under lazySet's monitor, while actualSet is still null the provider is
                    // queued in providers for later. Once the set exists, the provider is resolved
                    // at once with get() and its value added.
                    if (lazySet.actualSet == null) {
                        lazySet.providers.add(events2);
                    } else {
                        Set set = lazySet.actualSet;
                        Object value = events2.get();
                        set.add(value);
                    }
                }
                return;
            case 25:
                PriorityRunnable runnable = (PriorityRunnable) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // Sets the calling thread's priority and, when given, its StrictMode policy, then
                // runs the wrapped task; both settings stay on the thread after the task returns.
                Process.setThreadPriority(runnable.priority);
                StrictMode.ThreadPolicy threadPolicy = runnable.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 26:
                Callable callable2 = (Callable) this.first;
                ActionDispatcher dispatcher = (ActionDispatcher) this.second;
                int mode = DelegatingFuture.MODE;
                // The callable's result completes the dispatcher's future. Any Exception it throws
                // completes the future exceptionally instead, while an Error propagates.
                try {
                    Object result = callable2.call();
                    ((DelegatingFuture) dispatcher.future).set(result);
                    return;
                } catch (Exception callError) {
                    ((DelegatingFuture) dispatcher.future).setException(callError);
                    return;
                }
            case 27:
                ReportQueue reportQueue = (ReportQueue) this.first;
                CountDownLatch cdl = (CountDownLatch) this.second;
                reportQueue.getClass();
                try {
                    TransportImpl transport = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    // A TransportImpl has its context raised to HIGHEST priority and passed to the
                    // runtime uploader's logAndUpdateState. Any other transport is only reported
                    // with a warning (level 5 is Log.WARN) when that tag is loggable.
                    if (transport instanceof TransportImpl) {
                        TransportContext transportContext = transport.transportContext.withPriority(priority);
                        TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                    } else {
                        String forcedSenderTag = AppUtils.logTag("ForcedSender");
                        if (Log.isLoggable(forcedSenderTag, 5)) {
                            Log.w(forcedSenderTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException unused) {
                }
                // An SQLException from the upload is swallowed, so the latch is still counted down
                // and a waiting thread is released; other exceptions propagate and skip the
                // countdown.
                cdl.countDown();
                return;
            case 28:
                // Case 28 and the default branch forward both arguments to a static helper on the
                // named class, as cases 7 to 20 do.
                PurchasesOrchestrator$Companion$canMakePayments$2$1.a((PurchaseParams2) this.first, (Callback) this.second);
                return;
            default:
                DiagnosticsTracker.a((DiagnosticsTracker) this.first, (DiagnosticsEntry) this.second);
                return;
        }
    }
}
