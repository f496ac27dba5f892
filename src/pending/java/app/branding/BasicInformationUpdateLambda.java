package app.branding;

import app.coroutine.SuspendLambda;
import app.coroutine.frame.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes name into the view model's name state flow. The scope passed to create is not kept.
 */
public final class BasicInformationUpdateLambda extends SuspendLambda implements Function2 {
    public final BasicInformationViewModel viewModel;
    public final String name;

    public BasicInformationUpdateLambda(BasicInformationViewModel basicInformationViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = basicInformationViewModel;
        this.name = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BasicInformationUpdateLambda(this.viewModel, this.name, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // Each failed compareAndSet rereads the current value. The loop exits only after this
        // write lands, so this value is never lost.
        MutableStateFlow mutableStateFlow = this.viewModel.name;
        // Retry until the new value is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), this.name));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BasicInformationUpdateLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
