/*
 * Writes a captured name into the basic-information view model's name state flow as a one-shot
 * suspend lambda. create copies the view model and name into a fresh instance, and invoke runs it
 * once. invokeSuspend reads the current value and retries compareAndSet until it succeeds, so the
 * flow ends up holding this name whatever it held before.
 */
package app.branding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicInformationUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicInformationViewModel viewModel;
    /**
     * Stored as given with no null check, so a null name is written into the flow as null.
     */
    public final String name;

    public BasicInformationUpdateLambda(BasicInformationViewModel basicInformationViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = basicInformationViewModel;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BasicInformationUpdateLambda(this.viewModel, this.name, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.name;
        // Retry until the new value is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), this.name));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast for create but not read; the body runs once with Unit as the
        // resume value.
        return ((BasicInformationUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
