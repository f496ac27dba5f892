/*
 * Coroutine body that records a newly chosen profile image. It stores the given Uri into the view
 * model's selectedImage state flow and then reports a Change Profile Image click through
 * trackActionClick with the view model's modelScope. UpdateProfileSettingsHandler builds it for a
 * ProfileImageSelected signal. It never suspends; create rebinds the view model and Uri to a new
 * continuation, and invoke runs that copy at once.
 */
package app.profile;

import android.net.Uri;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateProfileImageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateSetupProfileViewModel viewModel;
    public final Uri imageUri;

    public UpdateProfileImageHandler(UpdateSetupProfileViewModel updateSetupProfileViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = updateSetupProfileViewModel;
        this.imageUri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateProfileImageHandler(this.viewModel, this.imageUri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateProfileImageHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        UpdateSetupProfileViewModel model = this.viewModel;
        Uri uri = this.imageUri;
        // The Uri is stored as given, including null, because nothing here checks it.
        kotlinx.coroutines.flow.MutableStateFlow imageFlow = model.selectedImage;
        // Retry until the new image replaces the current value atomically.
        while (true) {
            Object value = imageFlow.getValue();
            Uri current = (Uri) value;
            // compareAndSet succeeds only if the flow still holds the value just read; if another
            // writer changed it in between, the loop reads again, so the write lands and replaces
            // whatever was there.
            if (imageFlow.compareAndSet(value, uri)) {
                break;
            }
        }
        // The click is reported only after the new image is in place.
        Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Change Profile Image"));
        UpdateSetupProfileViewModel trackedModel = this.viewModel;
        ComposeHelpersKt.trackActionClick(trackedModel.modelScope, params);
        return Unit.INSTANCE;
    }
}
