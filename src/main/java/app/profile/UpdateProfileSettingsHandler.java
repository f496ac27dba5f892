/*
 * Branches on the signal's type or on equality with ProfileLogoSignal constants, and the first
 * match wins. Some branches only emit the ProfileLogoEvent of the same name on the view model, and
 * most of those also report a named click through trackActionClick. The name-update,
 * image-selection, reload and EmptySignal branches instead build a further coroutine body and hand
 * it, with the view model's scope, to zr.c_2.p. A signal that matches nothing is ignored, and the
 * body itself never suspends.
 */
package app.profile;

import android.net.Uri;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that handles one ProfileSignal for UpdateSetupProfileViewModel. Each
 * instance is bound to a single action and view model.
 */
public final class UpdateProfileSettingsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileSignal action;
    public final UpdateSetupProfileViewModel viewModel;

    public UpdateProfileSettingsHandler(ProfileSignal setupProfileAction, UpdateSetupProfileViewModel updateSetupProfileViewModel, Continuation continuation) {
        super(2, continuation);
        this.action = setupProfileAction;
        this.viewModel = updateSetupProfileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateProfileSettingsHandler(this.action, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateProfileSettingsHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing below runs if throwIfFailure throws on the resume result.
        ComposeHelpersKt.throwIfFailure(result);
        ProfileSignal setupProfileAction = this.action;
        if (setupProfileAction instanceof UpdateSetupProfile) {
            UpdateSetupProfile event = (UpdateSetupProfile) setupProfileAction;
            // The names are read here and passed unchanged to ChangeProfileCoroutine; every
            // hand-off in this method uses the same scope and trailing arguments.
            String firstName = event.firstName;
            String lastName = event.lastName;
            UpdateSetupProfileViewModel model = this.viewModel;
            zr.c_2.p(ComposeHelpers.getViewModelScope(model), ls.m0_2.c, 0, new ChangeProfileCoroutine(model, firstName, lastName, null), 2);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.clear)) {
            // Clearing emits the event but, unlike the other emit branches, reports no click.
            this.viewModel.emit(ProfileLogoEvent.clear);
        } else if (setupProfileAction instanceof ProfileImageSelected) {
            // The Uri goes on to UpdateProfileImageHandler, which writes it into selectedImage and
            // reports its own click, so no click is reported here.
            Uri uri = ((ProfileImageSelected) setupProfileAction).imageUri;
            UpdateSetupProfileViewModel model = this.viewModel;
            zr.c_2.p(ComposeHelpers.getViewModelScope(model), ls.m0_2.c, 0, new UpdateProfileImageHandler(model, uri, null), 2);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.showSheet)) {
            // The event comes first and the click second; the tracked name Show Update Settings
            // Pic Sheet is used by this branch only.
            this.viewModel.emit(ProfileLogoEvent.showSheet);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Update Settings Pic Sheet"));
            UpdateSetupProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.pickCamera)) {
            this.viewModel.emit(ProfileLogoEvent.pickCamera);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Request Pick Camera"));
            UpdateSetupProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.pickGallery)) {
            this.viewModel.emit(ProfileLogoEvent.pickGallery);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Request Pick Gallery"));
            UpdateSetupProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.reload)) {
            UpdateSetupProfileViewModel model = this.viewModel;
            // reload, the signal EmitActionHandler sends, is answered with a fresh
            // LoadProfileCoroutine and no event or click.
            zr.c_2.p(ComposeHelpers.getViewModelScope(model), ls.m0_2.c, 0, new LoadProfileCoroutine(model, null), 2);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.showDeleteSheet)) {
            this.viewModel.emit(ProfileLogoEvent.showDeleteSheet);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Delete Settings Pic Sheet"));
            UpdateSetupProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (setupProfileAction instanceof EmptySignal) {
            UpdateSetupProfileViewModel model = this.viewModel;
            // EmptySignal is matched by type, so every instance of it takes this branch, and
            // ReloadProfileCoroutine is built with true.
            zr.c_2.p(ComposeHelpers.getViewModelScope(model), ls.m0_2.c, 0, new ReloadProfileCoroutine(model, true, null), 2);
        } else if (Intrinsics.areEqual(setupProfileAction, ProfileLogoSignal.navigateCrop)) {
            this.viewModel.emit(ProfileLogoEvent.navigateCrop);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Crop Image"));
            UpdateSetupProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        }
        // Signals that matched no branch end here with no event, no click and no new coroutine.
        return Unit.INSTANCE;
    }
}
