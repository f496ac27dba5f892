/*
 * Sets up Realm logging during class initialization. A default RealmLogSink is added to the static
 * callback list, then the native library gets a NativeLogCallback and a level that toCoreLogLevel
 * derives from level.
 */
package realm;

import androidx.fragment.app.b0_2;
import app.dispatch4.ValueArrays;
import io.realm.kotlin.internal.interop.e0_2;
import io.realm.kotlin.internal.interop.realmcJNI;
import java.util.ArrayList;
import nativelog.NativeLogCallback;
import realmlog.LogLevel;
import realmlog.RealmLogSink;
import sync.LockHolder;

public abstract class RealmLogConfig {
    public static ArrayList callbacks;
    public static RealmLogSink logger;
    public static int level = 5;

    static {
        LockHolder lockHolder = new LockHolder();
        callbacks = new ArrayList();
        synchronized (lockHolder) {
            if (logger == null) {
                int i = LogLevel.classInit;
                RealmLogSink loggerSink = new RealmLogSink(8);
                // Copies the existing callbacks into a new list, appends the sink, then replaces
                // both static references. Each copied element must be a LogCallback, or the cast
                // throws.
                int size = callbacks.size();
                ArrayList list = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    list.add((LogCallback) callbacks.get(i2));
                }
                list.add(loggerSink);
                logger = loggerSink;
                callbacks = list;
            }
        }
        // With level at its initial 5, toCoreLogLevel gives 6. ValueArrays.toNativeLevel converts
        // that value again before set_log_callback.
        int coreLogLevel = toCoreLogLevel(level);
        NativeLogCallback nativeLogCallback = new NativeLogCallback();
        int i3 = e0_2.a;
        realmcJNI.set_log_callback(ValueArrays.toNativeLevel(coreLogLevel), nativeLogCallback);
    }

    /**
     * Maps 1 to 8 onto 1, 2, 3, 5, 6, 7, 8 and 9, so 4 is never produced. An input of 0 throws
     * NullPointerException through throw null, and any other input throws b0_2.
     */
    public static int toCoreLogLevel(int i) {
        int i2;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                i2 = 1;
                break;
            case 1:
                i2 = 2;
                break;
            case 2:
                i2 = 3;
                break;
            case 3:
                i2 = 5;
                break;
            case 4:
                i2 = 6;
                break;
            case 5:
                i2 = 7;
                break;
            case 6:
                i2 = 8;
                break;
            case 7:
                i2 = 9;
                break;
            default:
                throw new b0_2();
        }
        return i2;
    }
}
