/*
 * Coroutine that writes a fixed boolean into the view model's isRemoving state and returns without
 * suspending. HandleProfileAction starts it with true for EmptyEvent.
 */
package app.profile;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileLogoViewModel viewModel;
    /**
     * The value written on every run; create copies it into each new instance.
     */
    public final boolean loading;

    public SetLoadingState(ProfileLogoViewModel profileLogoViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileLogoViewModel;
        this.loading = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadingState(this.viewModel, this.loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLoadingState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // The target is isRemoving, not isUploading.
        MutableStateFlow mutableValueFlow = this.viewModel.isRemoving;
        boolean z = this.loading;
        // Rereads and retries compareAndSet until it succeeds. The written value does not depend
        // on what was read, so the retry only guards against a concurrent change between the read
        // and the swap.
        while (true) {
            Object value = mutableValueFlow.getValue();
            if (mutableValueFlow.compareAndSet(value, Boolean.valueOf(z))) {
                return Unit.INSTANCE;
            }
        }
    }
}
