/*
 * Coroutine body that writes a given name into the edit-branding view model's brandName state.
 * That state is the value read when branding is loaded, deleted or saved. invoke builds a fresh
 * copy through create and runs invokeSuspend at once, finishing with Unit.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBrandingProfileViewModel viewModel;
    public final String name;
    
    public ProfileNameUpdater(final EditBrandingProfileViewModel viewModel, final String name, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
        this.name = name;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ProfileNameUpdater(this.viewModel, this.name, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ProfileNameUpdater)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        MutableStateFlow mutableStateFlow = this.viewModel.brandName;
        Object value;
        // The compareAndSet inside the loop makes the write atomic. A concurrent change between
        // the read and the swap causes a retry, so the name is never lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.name));
        return Unit.INSTANCE;
    }
}
