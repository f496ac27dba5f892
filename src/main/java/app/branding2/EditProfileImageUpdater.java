/*
 * Coroutine body that sets a new logo image on the edit-branding view model and then records a
 * click named Change Profile Image. invoke builds a fresh copy through create and runs it at once.
 * The scope argument is ignored.
 */
package app.branding2;

import android.net.Uri;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import java.util.Map;

import app.checklist.AlbumLimitBanner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileImageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBrandingProfileViewModel viewModel;
    public final Uri uri;
    
    public EditProfileImageUpdater(final EditBrandingProfileViewModel viewModel, final Uri uri, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new EditProfileImageUpdater(this.viewModel, this.uri, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((EditProfileImageUpdater)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        final EditBrandingProfileViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.logoUri;
        Object value;
        // The compareAndSet loop retries until its swap wins, so a concurrent writer cannot slip
        // in between the read and the write of logoUri.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.uri));
        // Tracking happens only after logoUri has changed, so each recorded event follows a stored
        // image.
        final Map singletonMap = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Change Profile Image"));
        ComposeHelpersKt.trackActionClick(viewModel.modelScope, singletonMap);
        return Unit.INSTANCE;
    }
}
