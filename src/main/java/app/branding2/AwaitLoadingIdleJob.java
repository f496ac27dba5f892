/*
 * A coroutine block that, each time it runs, forces the edit view model's isEditing state to true
 * and finishes without suspending. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, so the captured view model is the only state carried from one run to the
 * next.
 */
package app.branding2;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AwaitLoadingIdleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ EditBrandingProfileViewModel $viewModel;

    public AwaitLoadingIdleJob(EditBrandingProfileViewModel editBrandingProfileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = editBrandingProfileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AwaitLoadingIdleJob(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or null, or the cast throws; it is then
        // dropped, since create keeps only the view model.
        return ((AwaitLoadingIdleJob) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        EditBrandingProfileViewModel editBrandingProfileViewModel = this.$viewModel;
        // atomically set the flag
        Object value;
        // compareAndSet fails if another writer changed isEditing between the read and the write,
        // so the loop re-reads and retries until true is stored; the value read is only used as
        // the comparison token.
        do {
            value = editBrandingProfileViewModel.isEditing.getValue();
            ((Boolean) value).booleanValue();
        } while (!editBrandingProfileViewModel.isEditing.compareAndSet((Boolean) value, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
