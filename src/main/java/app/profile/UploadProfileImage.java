/*
 * Coroutine that stores a chosen image uri in the view model's logoUri state and returns without
 * suspending. HandleProfileAction starts it for ImageSelectedEvent.
 */
package app.profile;

import android.net.Uri;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UploadProfileImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileLogoViewModel viewModel;
    /**
     * Not null-checked; whatever is passed, null included, replaces the previous logoUri.
     */
    public final Uri imageUri;

    public UploadProfileImage(ProfileLogoViewModel profileLogoViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileLogoViewModel;
        this.imageUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadProfileImage(this.viewModel, this.imageUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope receiver is cast but unused; only the view model and uri matter.
        return ((UploadProfileImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableValueFlow = this.viewModel.logoUri;
        Uri uri = this.imageUri;
        // The written uri doesn't depend on the value read. The compareAndSet retry only guards
        // against a concurrent change between the read and the swap.
        while (true) {
            Object value = mutableValueFlow.getValue();
            if (mutableValueFlow.compareAndSet(value, uri)) {
                return Unit.INSTANCE;
            }
        }
    }
}
