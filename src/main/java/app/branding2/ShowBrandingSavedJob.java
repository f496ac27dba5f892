/*
 * Sets the branding view model's isLoading state to true each time the block runs, using a plain
 * setValue rather than a compare-and-set loop, and finishes without suspending.
 */
package app.branding2;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowBrandingSavedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BrandingViewModel $viewModel;

    public ShowBrandingSavedJob(BrandingViewModel brandingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = brandingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowBrandingSavedJob(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or null, or the cast throws; create ignores
        // it and keeps only the view model.
        return ((ShowBrandingSavedJob) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // A plain set is enough because the new value does not depend on the old one, and a
        // StateFlow does not emit again when the value written equals the current one.
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
