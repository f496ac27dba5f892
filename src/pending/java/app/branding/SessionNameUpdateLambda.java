package app.branding;

import app.coroutine.SuspendLambda;
import app.coroutine.frame.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes value into the view model's nameText state flow. The scope passed to create is not kept.
 */
public final class SessionNameUpdateLambda extends SuspendLambda implements Function2 {
    public final SessionSettingsViewModel viewModel;
    public final String value;

    public SessionNameUpdateLambda(SessionSettingsViewModel sessionSettingsViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = sessionSettingsViewModel;
        this.value = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SessionNameUpdateLambda(this.viewModel, this.value, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // Each failed compareAndSet rereads the current value. The loop exits only after this
        // write lands, so this value is never lost.
        MutableStateFlow mutableStateFlow = this.viewModel.nameText;
        // Retry until the new value is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionNameUpdateLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
