package androidx.camera.extensions.internal.sessionprocessor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import h2.Compiled;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Static holder R8 moved into this package; the members called here are Compose's and
 * kotlinx.coroutines', not CameraX's.
 */
public final class d_2 {
    private d_2() {
    }

    private static final MethodHandle UPDATER_SET =
            Compiled.find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);

    /**
     * Updater.set(value, block) on the node being emitted: applies block to it when inserting or
     * when value differs from the one remembered last time.
     */
    public static <T, V> void E(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        try {
            UPDATER_SET.invokeExact(composer, (Object) value, (Function2) block);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** {@code channel.trySendBlocking(element)}; the result is the boxed ChannelResult. */
    public static <E> Object H(SendChannel<? super E> channel, E element) {
        return ChannelsKt.trySendBlocking(channel, element);
    }

    /** DataStore's {@code dataStore.edit(transform)} (a suspend call: the continuation is the caller's). */
    public static Object k(DataStore<Preferences> dataStore,
            Function2<? super MutablePreferences, ? super Continuation<? super Unit>, ?> transform,
            Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, (Continuation<? super Preferences>) continuation);
    }
}
