/*
 * Writes a captured value into the session-settings view model's nameText flow as a one-shot
 * suspend lambda. create copies the view model and value into a fresh instance, and invoke runs it
 * once with Unit. The compare-and-set loop retries until it succeeds, so nameText always ends up
 * holding this value.
 */
package app.branding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionNameUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionSettingsViewModel viewModel;
    /**
     * Written into nameText unchanged; a null value is stored as null.
     */
    public final String value;

    public SessionNameUpdateLambda(SessionSettingsViewModel sessionSettingsViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = sessionSettingsViewModel;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SessionNameUpdateLambda(this.viewModel, this.value, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.nameText;
        // Retry until the new value is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast for create but not read by the body.
        return ((SessionNameUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
