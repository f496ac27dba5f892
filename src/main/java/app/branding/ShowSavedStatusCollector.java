/*
 * Coroutine body, run with a FlowCollector receiver, that sets DefaultStatusViewModel.enabled to
 * true and returns Unit without suspending.
 */
package app.branding;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShowSavedStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultStatusViewModel viewModel;

    public ShowSavedStatusCollector(DefaultStatusViewModel defaultStatusViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = defaultStatusViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSavedStatusCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast only fits create's signature; the new instance runs with Unit as
        // its resumed value and ignores the collector.
        return ((ShowSavedStatusCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // A plain setValue, with no compare-and-set loop, since the new value does not depend on
        // the old one.
        this.viewModel.enabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
