/*
 * Routes one edit-branding screen action to its effect. invokeSuspend tests the action against a
 * fixed chain of singleton commands and event types. The first match wins, and an action that
 * matches nothing has no effect. Back navigation, saving, image removal, setting a new photo,
 * loading and deleting branding are each launched as a separate job on the view model's scope with
 * the IO dispatcher. Sheet, picker, crop and error requests are sent straight to the view model as
 * UI effects. The handler itself always completes with Unit.
 */
package app.branding2;

import android.net.Uri;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import java.util.Map;

import builders.BuildersKt;
import app.checklist.AlbumLimitBanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditBrandingActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action to route. It is compared by equals against the ScreenCommand singletons and by
     * type against the event classes.
     */
    public final ProfileEvent action;
    public final EditBrandingProfileViewModel viewModel;
    
    public EditBrandingActionHandler(final ProfileEvent action, final EditBrandingProfileViewModel viewModel, final Continuation c) {
        super(2, c);
        this.action = action;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new EditBrandingActionHandler(this.action, this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((EditBrandingActionHandler)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        // Intrinsics.areEqual is null-safe, and instanceof is false for null, so a null action
        // passes every branch and the body just returns Unit.
        if (Intrinsics.areEqual(this.action, ScreenCommand.navigateBack)) {
            final EditBrandingProfileViewModel viewModel = this.viewModel;
            // Launching the job instead of running it inline returns control at once. The back
            // navigation then runs on an IO thread inside the view model's scope.
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new NavigateBackJob(viewModel, null), 2);
        }
        else if (this.action instanceof UpdateProfileRequest) {
            // The form fields come from the request, while the logo URI, upload flag and brand
            // name are read from the view model here. The save job therefore works on a snapshot
            // taken when the action arrived, not on later state.
            final String name = ((UpdateProfileRequest)this.action).name;
            final String bio = ((UpdateProfileRequest)this.action).bio;
            final String email = ((UpdateProfileRequest)this.action).email;
            final String phone = ((UpdateProfileRequest)this.action).phone;
            final String website = ((UpdateProfileRequest)this.action).website;
            final Object brandInfo = this.viewModel.checklistItems.getValue();
            final Uri uri = this.viewModel.logoUri.getValue();
            final boolean uploading = this.viewModel.isUploading.getValue();
            final String brandName = this.viewModel.brandName.getValue();
            // The settings-update counter is increased by 1.0 before the save job launches, so it
            // counts attempts whether or not the save later succeeds.
            ComposeHelpersKt.getPeople(this.viewModel.modelScope).increment("Update Settings", 1.0);
            BuildersKt.launch(ComposeHelpers.getViewModelScope(this.viewModel), Dispatchers.getIO(), 0, new UpdateBrandingProfile(this.viewModel, brandName, name, bio, email, phone, website, uri, uploading, null), 2);
        }
        else if (this.action instanceof DeleteProfileCommand) {
            final EditBrandingProfileViewModel viewModel3 = this.viewModel;
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel3), Dispatchers.getIO(), 0, new RemoveProfileImageJob(viewModel3, true, null), 2);
        }
        else if (this.action instanceof ProfilePhotoChanged) {
            final EditBrandingProfileViewModel viewModel4 = this.viewModel;
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel4), Dispatchers.getIO(), 0, new EditProfileImageUpdater(viewModel4, ((ProfilePhotoChanged)this.action).profilePhoto, null), 2);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.showDeleteSheet)) {
            // The UI effect is sent before the click is tracked. Each sheet, picker and crop
            // branch pairs its effect with a one-entry map whose Name value labels the action.
            this.viewModel.sendEvent(DefaultUiEffect.showDeleteSheet);
            final Map<String, String> singletonMap = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Delete Bottom Sheet"));
            ComposeHelpersKt.trackActionClick(this.viewModel.modelScope, singletonMap);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.showBottomSheet)) {
            this.viewModel.sendEvent(DefaultUiEffect.showBottomSheet);
            final Map<String, String> singletonMap2 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Bottom Sheet"));
            ComposeHelpersKt.trackActionClick(this.viewModel.modelScope, singletonMap2);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.pickCamera)) {
            this.viewModel.sendEvent(DefaultUiEffect.pickCamera);
            final Map<String, String> singletonMap3 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Request Pick Camera"));
            ComposeHelpersKt.trackActionClick(this.viewModel.modelScope, singletonMap3);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.pickGallery)) {
            this.viewModel.sendEvent(DefaultUiEffect.pickGallery);
            final Map<String, String> singletonMap4 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Request Pick Gallery"));
            ComposeHelpersKt.trackActionClick(this.viewModel.modelScope, singletonMap4);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.cropImage)) {
            this.viewModel.sendEvent(DefaultUiEffect.cropImage);
            final Map<String, String> singletonMap5 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Crop Image"));
            ComposeHelpersKt.trackActionClick(this.viewModel.modelScope, singletonMap5);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.loadBranding)) {
            final EditBrandingProfileViewModel viewModel5 = this.viewModel;
            // Load and delete both read brandName when the action is handled, so each job acts on
            // the name current at that moment.
            final String name2 = viewModel5.brandName.getValue();
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel5), Dispatchers.getIO(), 0, new BrandingLoader(viewModel5, name2, null), 2);
        }
        else if (Intrinsics.areEqual(this.action, ScreenCommand.deleteBranding)) {
            final EditBrandingProfileViewModel viewModel6 = this.viewModel;
            final String name3 = viewModel6.brandName.getValue();
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel6), Dispatchers.getIO(), 0, new DeleteBrandingCoroutine(viewModel6, name3, null), 2);
        }
        else if (this.action instanceof ShowUiErrorEvent) {
            // Only the message is carried over. Unlike the sheet and picker branches, this branch
            // tracks no click event.
            this.viewModel.sendEvent(new ShowUiErrorEffect(((ShowUiErrorEvent)this.action).message));
        }
        return Unit.INSTANCE;
    }
}
