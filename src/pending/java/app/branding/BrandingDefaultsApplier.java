/*
 * Seeds two Compose text states from session settings. When the ListenerHolder is a
 * SessionSettingsState, an empty name state takes the session name and an empty description state
 * takes the client name. Fields that already hold text are left as they are, so values typed
 * earlier survive later runs, and any other ListenerHolder changes nothing.
 */
package app.branding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingDefaultsApplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Checked with instanceof on every run; only a SessionSettingsState supplies values.
     */
    public final ListenerHolder $settings;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState descriptionState;

    public BrandingDefaultsApplier(ListenerHolder listenerHolder, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$settings = listenerHolder;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BrandingDefaultsApplier(this.$settings, this.nameState, this.descriptionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope is only cast; create copies the three captured references into a
        // fresh instance.
        return ((BrandingDefaultsApplier) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        if (this.$settings instanceof SessionSettingsState) {
            if (ne.g_2.u(this.nameState.getValue(), "")) {
                nameState.setValue(((SessionSettingsState) this.$settings).sessionName);
            }
            if (ne.g_2.u(descriptionState.getValue(), "")) {
                SessionSettingsState sessionSettingsState = (SessionSettingsState) this.$settings;
                androidx.compose.runtime.MutableState mutableState = this.descriptionState;
                String str = sessionSettingsState.clientName;
                // A null clientName is written as the empty string, so this path never puts null
                // into descriptionState.
                if (str == null) {
                    str = "";
                }
                mutableState.setValue(str);
            }
        }
        return Unit.INSTANCE;
    }
}
