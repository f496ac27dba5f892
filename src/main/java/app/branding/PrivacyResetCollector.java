/*
 * Coroutine body, run with a FlowCollector receiver, that sets PrivacyViewModel.isPublic to false.
 * It ignores the collector and returns Unit without suspending.
 */
package app.branding;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrivacyResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyViewModel viewModel;

    public PrivacyResetCollector(PrivacyViewModel privacyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyResetCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast only fits create's signature; the new instance never reads that
        // argument.
        return ((PrivacyResetCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.isPublic;
        Object value;
        // Compare-and-set loop that retries until no other writer changed isPublic between read
        // and write, then leaves Boolean.FALSE whatever the old value was; an already false flag
        // stays false.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
