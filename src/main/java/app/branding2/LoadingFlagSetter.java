/*
 * Coroutine body that marks a BrandingViewModel as loading. It runs with a FlowCollector as
 * receiver but never emits. Its only effect is setting isLoading to true.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrandingViewModel viewModel;
    
    public LoadingFlagSetter(final BrandingViewModel viewModel, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadingFlagSetter(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadingFlagSetter)this.create((FlowCollector)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        // A plain setValue is used, not a compare-and-set loop, because the flag is set to a
        // constant whatever its prior value. Nothing in this body sets it back to false.
        this.viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
