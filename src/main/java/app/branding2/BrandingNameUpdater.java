/*
 * Coroutine body that writes a given name into a BrandingViewModel's brandName state. invoke
 * builds a fresh copy through create and runs invokeSuspend at once. That run performs one atomic
 * replace of the flow's value and finishes with Unit.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrandingViewModel viewModel;
    public final String name;
    
    public BrandingNameUpdater(final BrandingViewModel viewModel, final String name, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
        this.name = name;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BrandingNameUpdater(this.viewModel, this.name, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BrandingNameUpdater)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        MutableStateFlow mutableStateFlow = this.viewModel.brandName;
        Object value;
        // Read-then-compareAndSet retry loop. If another writer changes brandName between the read
        // and the swap, the swap fails and the loop reads again, so the name is stored without
        // losing to a race.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.name));
        return Unit.INSTANCE;
    }
}
