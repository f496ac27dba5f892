/*
 * Pushes the captured enabled flag into the mobileUploadingFlow of the view model's settings
 * source, which is cast to ChecklistHelper, each time the coroutine runs. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit; the body does not suspend. A
 * settingsSource that is not a ChecklistHelper makes the cast throw ClassCastException.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.billing.ChecklistHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SessionDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionDetailViewModel viewModel;

    /**
     * Value written to mobileUploadingFlow on every run; it is fixed when the instance is built
     * and copied into each new instance by create.
     */
    public final boolean enabled;

    public SessionDetailCollector(
            SessionDetailViewModel viewModel,
            boolean enabled,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionDetailCollector(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionDetailCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        ((ChecklistHelper) this.viewModel.settingsSource).mobileUploadingFlow.setValue(this.enabled);
        return Unit.INSTANCE;
    }
}
