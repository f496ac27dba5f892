/*
 * Each instance pairs a mode number with a target object, and each interface method casts the
 * target to the type it needs and delegates to it. Only the methods that match the constructor
 * used can run. For example, mode 9 holds an EnumMap of setting sources and mode 26 holds a regex
 * cache. The methods s and then branch on mode to choose a behaviour, and toString gives the
 * encoded settings string only in mode 9, which parseFlags reads back.
 */
package app.session;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.multiprocess.RemoteListenableWorker;

import access.AccessHelper;

import analytics.EventConnector;
import analytics.EventConnectorImpl;

import auth.ProviderQueryResult;
import auth.RecaptchaConfigException;
import auth.RecaptchaHelper;
import auth.RefreshScheduler;
import auth.TokenRefresher;

import barcode.CodeFormat;
import barcode.CodeWriter;

import base.Guards;
import base.RetryableException;

import cache.BoundedCache;

import checks.ResultChecks;

import codec.ParcelCodec;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;

import crash.CrashController;
import crash.CrashTask;
import crash.TaskAwaiter;

import data.DataDefaults;
import data.DataModel;

import ean.Ean13Writer;

import encoding.EncoderConfig;
import encoding.JsonValueWriter;

import events.AppEventListener;

import factory.DefaultFactory;

import filter.EventRules;

import flow.FlowConfig;

import handlers.CrashListener;

import helpers.AttributeFactory;
import helpers.ProviderIds;

import holder.ResultHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import log.Logger;

import logging.LogChannel;

import matrix.ModuleMatrix;

import measurement.EventLogger;
import measurement.EventSink;
import measurement.MeasurementHost;
import measurement.SettingSource;
import measurement.SettingType;

import parcelable.WorkerParamsParcel;

import providers.ProviderConfig;
import providers.ProviderException;

import reflect.ReflectionSupport;

import result.DataResult;

import settings.SettingsProvider;

import text.StringConcat;

/**
 * Calling a method whose cast doesn't match the stored target throws ClassCastException, so
 * callers must use only the methods that fit the mode they constructed.
 */
public final class ActionDispatcher implements
        Composer,
        Continuation,
        com.google.android.gms.common.internal.b_2,
        r_2,
        zzv,
        EventLogger,
        AppEventListener,
        OnFailureListener,
        CrashListener,
        com.google.gson.internal.l_2,
        CodeWriter {
    /**
     * Chooses the branch taken in s, then and toString; the constructors set or check 2, 3, 6, 9,
     * 12, 14, 15, 18, 26, 28 and 29, and the branches read 5, 9, 17 and 24.
     */
    public int mode;
    /**
     * The delegate that every method casts; its type depends on mode, and some constructors leave
     * it unset.
     */
    public Object target;

    public ActionDispatcher(SignInHubActivity activity) {
        this.mode = 6;
        this.target = activity;
    }

    /**
     * Moves str only if it was present: remove drops its first occurrence, then it is reinserted
     * at index 0 or at the end. For example, moving "b" to the front of [a, b, c] gives [b, a, c],
     * and a string that isn't there leaves the list unchanged.
     */
    public static void moveItem(String str, ArrayList list, boolean toFront) {
        if (list.remove(str)) {
            if (toFront) {
                list.add(0, str);
            } else {
                list.add(str);
            }
        }
    }

    // Each character after the leading '1' holds the source code of one setting, in enum order.
    public static ActionDispatcher parseFlags(String str) {
        EnumMap map = new EnumMap(SettingType.class);
        // A string without the leading '1', or without one character per setting type after it,
        // gives a dispatcher with an empty map.
        if (str.length() <= SettingType.values().length || str.charAt(0) != '1') {
            return new ActionDispatcher(9, 0);
        }
        // Index 0 is the leading '1' checked above, so each setting type reads one character from
        // index 1 onward.
        int index = 1;
        for (SettingType type : SettingType.values()) {
            char code = str.charAt(index);
            index++;
            SettingSource[] sources = SettingSource.values();
            int length = sources.length;
            int position = 0;
            SettingSource source;
            // Linear search for the source with a matching code; an unrecognised character becomes
            // UNSET instead of failing the parse.
            while (true) {
                if (position >= length) {
                    source = SettingSource.UNSET;
                    break;
                }
                source = sources[position];
                if (source.code == code) {
                    break;
                }
                position++;
            }
            map.put(type, source);
        }
        // The EnumMap constructor copies the parsed entries into the mode-9 map.
        return new ActionDispatcher(map);
    }

    /**
     * Passes the cause value unchanged to the target's method of the same name.
     */
    @Override
    public final void a(int cause) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).a(cause);
    }

    @Override
    public final void sendWorkRequest(WorkerService service, WorkerCallback callback) throws RemoteException {
        // The worker's parameters are marshalled into bytes before a parcel is taken, so a
        // marshalling failure leaves no parcel to recycle.
        byte[] request = ParcelCodec.marshall(new WorkerParamsParcel(((RemoteListenableWorker) this.target).e));
        WorkerServiceProxy proxy = (WorkerServiceProxy) service;
        // Dereferences the proxy so that a null service fails before a parcel is obtained.
        proxy.getClass();
        Parcel parcel = Parcel.obtain();
        try {
            // The token, the request bytes and the callback binder are written in this order, and
            // the receiving side must read them in the same order. Flag 1 is IBinder.FLAG_ONEWAY,
            // so transact doesn't wait and no reply parcel is used.
            parcel.writeInterfaceToken("androidx.work.multiprocess.IListenableWorkerImpl");
            parcel.writeByteArray(request);
            parcel.writeStrongInterface(callback);
            proxy.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void logEvent(String name, int status, Throwable error, byte[] body, Map headers) {
        ((EventSink) this.target).receive(name, status, error, body, headers);
    }

    /**
     * A UPC-A code is an EAN-13 code with a leading zero, so the contents are prefixed with "0"
     * and passed on as EAN-13 with the same size and hints. For example, "123456789012" becomes
     * "0123456789012". Any other format is rejected.
     */
    @Override
    public final ModuleMatrix encode(String contents, CodeFormat format, int width, int height, EnumMap hints) {
        if (format == CodeFormat.UPC_A) {
            return ((Ean13Writer) this.target).encode(StringConcat.prefix("0", contents), CodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    /**
     * Stores the result in the target holder and returns that same holder.
     */
    @Override
    public final Object e(s_2 result) {
        ((ResultHolder) this.target).result = result;
        return (ResultHolder) this.target;
    }

    /**
     * Ignores the bundle and only signals the target that it is connected.
     */
    @Override
    public final void f(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).onConnected();
    }

    public final DataResult buildResult() {
        // Invokes the Function0 held in the target's field g and wraps the DataModel it returns.
        return new DataResult((DataModel) ((Function0) ((android.support.v4.media.b_2) this.target).g).invoke());
    }

    /**
     * In mode 24 the target is a declared EnumSet type, and the method returns an empty set of its
     * element enum. For example, EnumSet<Color> gives EnumSet.noneOf(Color.class). In every other
     * mode the target is a no-argument Constructor, which is invoked reflectively.
     */
    @Override // com.google.gson.internal.l_2
    public final Object s() {
        switch (this.mode) {
            case 24:
                Type type = (Type) this.target;
                // A raw EnumSet has no element type to give noneOf, so it is rejected, as is a
                // type argument that is not a plain Class, such as a wildcard.
                if (!(type instanceof ParameterizedType)) {
                    throw new com.google.gson.p_2("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new com.google.gson.p_2("Invalid EnumSet type: " + ((Type) this.target).toString());
            default:
                try {
                    return ((Constructor) this.target).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe((Constructor) this.target) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is the constructor's own exception rather than the reflective
                    // wrapper, so the real failure shows in the stack trace.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe((Constructor) this.target) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    AccessHelper accessor = ReflectionSupport.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    @Override
    public final void logAppEvent(Bundle bundle) {
        EventConnectorImpl connector = (EventConnectorImpl) ((EventConnector) this.target);
        // Dereferences the connector so that a null target fails immediately.
        connector.getClass();
        // The event is dropped when the "clx" origin is excluded or the bundle fails the event
        // rules.
        if (EventRules.excludedOrigins.contains("clx") || !EventRules.accepts(bundle)) {
            return;
        }
        // The _r marker is written into the caller's own bundle before it is sent as event "_ae"
        // from origin "clx".
        bundle.putLong("_r", 1L);
        connector.proxy.sdk.zzb("clx", "_ae", bundle);
    }

    public final String toJson(Object obj) {
        // The output is collected in memory; if writeJson throws IOException, the text written up
        // to that point is returned.
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(stringWriter, obj);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Writer writer, Object obj) throws IOException {
        // A new value writer is built for each call from the target's type encoders, value
        // encoders, fallback encoder and null setting.
        EncoderConfig config = (EncoderConfig) this.target;
        JsonValueWriter encoder = new JsonValueWriter(writer, config.typeEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        // add, finish and flush run in this order, so the writer holds the complete value when the
        // method returns.
        encoder.add(obj);
        encoder.finish();
        encoder.output.flush();
    }

    public final int getAvailableWidth() {
        // Width minus the target's fields l and n, with a floor of 0. For example, 300 - 40 - 20
        // gives 240, while 50 - 40 - 20 gives 0 rather than -10.
        return Math.max(0, getWidth() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    public final int getWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    /**
     * Compiles a regex only on a cache miss and stores it, so later calls with the same string
     * reuse the compiled Pattern. A malformed regex throws PatternSyntaxException before anything
     * is cached.
     */
    public final Pattern getPattern(String str) {
        Pattern pattern = (Pattern) ((BoundedCache) this.target).get(str);
        if (pattern != null) {
            return pattern;
        }
        Pattern compiled = Pattern.compile(str);
        ((BoundedCache) this.target).put(str, compiled);
        return compiled;
    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        // Holds the controller's lock for the whole call, so uncaught exceptions from different
        // threads are handled one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            // The crash task gets the capture time, the throwable, the thread and the settings,
            // and the call then blocks until TaskAwaiter.await returns. A timeout or any other
            // failure is logged and not rethrown.
            Task task = controller.backgroundWorker.submitTask(new CrashTask(controller, timestamp, th, thread, settingsProvider));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Only a RetryableException schedules another refresh; any other failure is ignored here.
        if (exc instanceof RetryableException) {
            Logger logger = TokenRefresher.logger;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = ((RefreshScheduler) this.target).refresher;
            int delay = (int) refresher.delaySeconds;
            // Doubles the delay up to 960 seconds; any other value restarts at 30.
            refresher.delaySeconds = (delay == 30 || delay == 60 || delay == 120 || delay == 240 || delay == 480) ? 2L * refresher.delaySeconds : delay == 960 ? 960L : 30L;
            // For example, a delay of 120 becomes 240, so the next refresh is set 240000 ms from
            // now, and the same delay in milliseconds is posted to the handler.
            refresher.nextRefreshMillis = (refresher.delaySeconds * 1000L) + System.currentTimeMillis();
            logger.log(StringConcat.withNumber("Scheduling refresh for ", refresher.nextRefreshMillis));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    /**
     * Replaces any earlier source recorded for the type.
     */
    public final void putStatus(SettingType type, SettingSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Maps numeric codes to sources: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
     * INITIALIZATION. Any other code, such as 10, stores UNSET, which still overwrites an earlier
     * entry.
     */
    public final void putStatusFromCode(SettingType type, int code) {
        SettingSource source = SettingSource.UNSET;
        if (code == -30) {
            source = SettingSource.TCF;
        } else if (code == -20) {
            source = SettingSource.API;
        } else if (code == -10) {
            source = SettingSource.MANIFEST;
        } else if (code != 0) {
            if (code == 30) {
                source = SettingSource.INITIALIZATION;
            }
        } else {
            source = SettingSource.API;
        }
        ((EnumMap) this.target).put(type, source);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task resultTask;
        switch (this.mode) {
            case 5:
                List methods = ((ProviderQueryResult) task.getResult()).providers;
                // A null provider list is treated as empty.
                if (methods == null) {
                    methods = new ArrayList();
                }
                // The ids of the providers configured for the flow; a returned method is kept only
                // if its normalised id appears here.
                ArrayList allowedIds = new ArrayList(((FlowConfig) this.target).providers.size());
                Iterator configs = ((FlowConfig) this.target).providers.iterator();
                while (configs.hasNext()) {
                    allowedIds.add(((ProviderConfig) configs.next()).providerId);
                }
                ArrayList providerIds = new ArrayList(methods.size());
                Iterator methodIterator = methods.iterator();
                while (methodIterator.hasNext()) {
                    String providerId = ProviderIds.normalize((String) methodIterator.next());
                    // add(0) places each kept id ahead of the earlier ones, so the kept ids end up
                    // in reverse order.
                    if (allowedIds.contains(providerId)) {
                        providerIds.add(0, providerId);
                    }
                }
                // An account that has a password but no email-link method is still offered
                // emailLink when the flow allows it.
                if (allowedIds.contains("emailLink") && methods.contains("password") && !methods.contains("emailLink")) {
                    providerIds.add(0, ProviderIds.normalize("emailLink"));
                }
                // When methods exist but none of them is allowed, the task fails with
                // ProviderException code 3 rather than returning an empty list.
                if (task.isSuccessful() && providerIds.isEmpty() && !methods.isEmpty()) {
                    resultTask = Tasks.forException(new ProviderException(3));
                } else {
                    // The final order is google.com, then password, then other providers, with
                    // emailLink last. For example, [emailLink, facebook.com, password, google.com]
                    // becomes [google.com, password, facebook.com, emailLink].
                    moveItem("password", providerIds, true);
                    moveItem("google.com", providerIds, true);
                    moveItem("emailLink", providerIds, false);
                    resultTask = Tasks.forResult(providerIds);
                }
                return resultTask;
            case 17:
                Uri uri = (Uri) this.target;
                RecaptchaHelper helper = RecaptchaActivity.c;
                Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    ResultChecks.verify(task.getResult());
                    throw null;
                } else {
                    Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                // After a failed token task the error is logged and a Uri equal to the original is
                // returned.
                return builder.build();
            default:
                if (task.isSuccessful()) {
                    // On success the client returned by the task executes the target action, and
                    // the result of that call becomes the continuation's task.
                    resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                } else {
                    Exception exception = task.getException();
                    Guards.checkNotNull(exception);
                    // A failure to fetch the reCAPTCHA config becomes an empty-string result; any
                    // other failure is passed on as a failed task.
                    if (exception instanceof RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        resultTask = Tasks.forResult("");
                    } else {
                        resultTask = Tasks.forException(exception);
                    }
                }
                return resultTask;
        }
    }

    @Override
    public final String toString() {
        int currentMode = this.mode;
        // In mode 9 the output is "1" followed by one source code per setting type in enum order,
        // with UNSET used for missing entries. This is the format parseFlags reads. Other modes
        // use Object.toString.
        if (currentMode == 9) {
            StringBuilder sb = new StringBuilder("1");
            for (SettingType type : SettingType.values()) {
                SettingSource source = (SettingSource) ((EnumMap) this.target).get(type);
                if (source == null) {
                    source = SettingSource.UNSET;
                }
                sb.append(source.code);
            }
            return sb.toString();
        }
        return super.toString();
    }

    @Override // com.google.android.gms.internal.measurement.zzv
    public final void zza(zzs level, String message, List args, boolean flagged, boolean alternate) {
        LogChannel channel;
        switch (level) {
            case VERBOSE:
                channel = ((MeasurementHost) this.target).zzj().verboseLog;
                break;
            case WARN:
                if (!flagged) {
                    if (!alternate) {
                        channel = ((MeasurementHost) this.target).zzj().warnLog;
                        break;
                    } else {
                        channel = ((MeasurementHost) this.target).zzj().warnAlternateLog;
                        break;
                    }
                } else {
                    channel = ((MeasurementHost) this.target).zzj().warnFlaggedLog;
                    break;
                }
            case ERROR:
                if (!flagged) {
                    if (!alternate) {
                        channel = ((MeasurementHost) this.target).zzj().errorLog;
                        break;
                    } else {
                        channel = ((MeasurementHost) this.target).zzj().errorAlternateLog;
                        break;
                    }
                } else {
                    channel = ((MeasurementHost) this.target).zzj().errorFlaggedLog;
                    break;
                }
            case DEBUG:
                channel = ((MeasurementHost) this.target).zzj().debugLog;
                break;
            default:
                channel = ((MeasurementHost) this.target).zzj().infoLog;
                break;
        }
        // One to three arguments use the matching method; zero or more than three log only the
        // message, and any arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.logTwoArgs(message, args.get(0), args.get(1));
            return;
        }
        channel.logArg(message, args.get(0));
    }

    /**
     * Mode 14; the target supplies the width fields for getWidth and getAvailableWidth.
     */
    public ActionDispatcher(SideSheetBehavior sideSheetBehavior) {
        this.mode = 14;
        this.target = sideSheetBehavior;
    }

    public ActionDispatcher(Object obj) {
        this.mode = 3;
    }

    /**
     * The general form: callers must pair the mode with the target type its branch casts to, such
     * as a Type for 24, a FlowConfig for 5 or a Uri for 17.
     */
    public ActionDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    public ActionDispatcher(RecaptchaAction recaptchaAction) {
        this.mode = 18;
        this.target = recaptchaAction;
    }

    /**
     * Copies the given entries into a new map, so later changes to the argument don't reach this
     * instance.
     */
    public ActionDispatcher(EnumMap enumMap) {
        this.mode = 9;
        this.target = new EnumMap(SettingType.class);
        ((EnumMap) this.target).putAll(enumMap);
    }

    /**
     * Mode 26 backs getPattern with a new BoundedCache built with 100 and 0.
     */
    public ActionDispatcher() {
        this.mode = 26;
        this.target = new BoundedCache(100, 0);
    }

    /**
     * The mode chooses the target: 2 gets created attributes, 9 an empty EnumMap, 28 an
     * Ean13Writer for encode, 29 nothing, and any other mode a b_2 built from the defaults and the
     * factory.
     */
    public ActionDispatcher(int mode, int flags) {
        this.mode = mode;
        if (mode == 2) {
            this.target = AttributeFactory.createAttributes();
            return;
        }
        if (mode != 9) {
            if (mode == 28) {
                this.target = new Ean13Writer(0);
                return;
            }
            if (mode != 29) {
                this.target = new android.support.v4.media.b_2(DataDefaults.INITIAL, DefaultFactory.INSTANCE);
                return;
            }
            return;
        }
        this.target = new EnumMap(SettingType.class);
    }

    /**
     * Mode 12, with the toggle group as its target.
     */
    public ActionDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 12);
    }

    /**
     * Mode 15 configures the behaviour instead of storing it: g and h are set to 0.1 and 0.6, both
     * within the [0, 1] clamp, and e is set to 0.
     */
    public ActionDispatcher(SwipeDismissBehavior swipeDismissBehavior) {
        this.mode = 15;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }
}
