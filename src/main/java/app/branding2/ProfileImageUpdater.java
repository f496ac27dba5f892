/*
 * Coroutine body that sets a new profile photo on the create-branding view model and then records
 * a click named Change Profile Image. This is the same label used by the edit screen's image
 * update. invoke builds a fresh copy through create and runs it at once.
 */
package app.branding2;

import android.net.Uri;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel;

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

public final class ProfileImageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateBrandingViewModel viewModel;
    public final Uri uri;
    
    public ProfileImageUpdater(final CreateBrandingViewModel viewModel, final Uri uri, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ProfileImageUpdater(this.viewModel, this.uri, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ProfileImageUpdater)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        final CreateBrandingViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.profilePhotoUri;
        Object value;
        // Retry loop of read, then compareAndSet. A failed swap means another write happened in
        // between, so the loop reads again until the uri is stored.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.uri));
        // Tracking follows the state change, so the event is logged only after profilePhotoUri
        // holds the new uri.
        final Map singletonMap = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Change Profile Image"));
        ComposeHelpersKt.trackActionClick(viewModel.modelScope, singletonMap);
        return Unit.INSTANCE;
    }
}
