/*
 * Handles one SettingsSignal inside a coroutine. Back, camera, gallery, bottom-sheet, delete-sheet
 * and crop signals each send the matching ProfileScreenEvent to the view model and then record a
 * click whose Name property labels the action. Image selection, logo fetch, dismiss and empty
 * signals instead hand a separate coroutine to the view-model scope and record nothing. Signals
 * matching no branch have no effect. The body never suspends and returns Unit once its branch is
 * done.
 */
package app.profile;

import android.net.Uri;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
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
 * Coroutine body that maps one SettingsSignal to its effect. The effect is either a one-shot
 * screen event plus a click record, or a new coroutine launched in the view-model scope.
 */
public final class HandleProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Matched by equality against SettingsEvent singletons, and by type for ImageSelectedEvent,
     * DismissEvent and EmptyEvent.
     */
    public final SettingsSignal action;
    /**
     * Receives every event and launch; its modelScope field is what click tracking is given.
     */
    public final ProfileLogoViewModel viewModel;

    public HandleProfileAction(SettingsSignal profileUiEvent, ProfileLogoViewModel profileLogoViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope receiver plus the continuation.
        super(2, continuation);
        this.action = profileUiEvent;
        this.viewModel = profileLogoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance per start so each run has its own continuation; the scope
        // argument is not stored.
        return new HandleProfileAction(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the receiver to CoroutineScope, builds a copy and runs its body with Unit as the
        // resume value.
        return ((HandleProfileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any branch runs.
        ComposeHelpersKt.throwIfFailure(obj);
        // Back navigation emits the screen event first, then records a click named "Navigate to
        // Back".
        if (Intrinsics.areEqual(this.action, SettingsEvent.navigateBack)) {
            this.viewModel.sendEvent(ProfileScreenEvent.navigateBack);
            ProfileLogoViewModel profileLogoViewModel = this.viewModel;
            Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Back"));
            ComposeHelpersKt.trackActionClick(profileLogoViewModel.modelScope, map);
        } else {
            SettingsSignal profileUiEvent = this.action;
            if (profileUiEvent instanceof ImageSelectedEvent) {
                ProfileLogoViewModel profileLogoViewModel2 = this.viewModel;
                Uri uri = ((ImageSelectedEvent) profileUiEvent).uri;
                // Image selection emits no event and records no click; it passes
                // UploadProfileImage with the picked uri to the view-model scope, which writes
                // that uri into logoUri.
                zr.c_2.p(ComposeHelpers.getViewModelScope(profileLogoViewModel2), ls.m0_2.c, 0, new UploadProfileImage(profileLogoViewModel2, uri, null), 2);
            } else if (Intrinsics.areEqual(this.action, SettingsEvent.launchCamera)) {
                this.viewModel.sendEvent(ProfileScreenEvent.launchCamera);
                ProfileLogoViewModel profileLogoViewModel3 = this.viewModel;
                Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Launch Camera"));
                ComposeHelpersKt.trackActionClick(profileLogoViewModel3.modelScope, map);
            } else if (Intrinsics.areEqual(this.action, SettingsEvent.launchGallery)) {
                this.viewModel.sendEvent(ProfileScreenEvent.launchGallery);
                ProfileLogoViewModel profileLogoViewModel4 = this.viewModel;
                Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Launch Gallery"));
                ComposeHelpersKt.trackActionClick(profileLogoViewModel4.modelScope, map);
            } else {
                // Logo fetch, dismiss and empty signals skip click tracking. Each hands its own
                // coroutine to the view-model scope: ProfileLogoFetchAction,
                // UpdateCompanyLogoAction or SetLoadingState respectively.
                if (Intrinsics.areEqual(this.action, SettingsEvent.fetchLogo)) {
                    ProfileLogoViewModel profileLogoViewModel5 = this.viewModel;
                    zr.c_2.p(ComposeHelpers.getViewModelScope(profileLogoViewModel5), ls.m0_2.c, 0, new ProfileLogoFetchAction(profileLogoViewModel5, null), 2);
                } else if (this.action instanceof DismissEvent) {
                    ProfileLogoViewModel profileLogoViewModel6 = this.viewModel;
                    zr.c_2.p(ComposeHelpers.getViewModelScope(profileLogoViewModel6), ls.m0_2.c, 0, new UpdateCompanyLogoAction(profileLogoViewModel6, null), 2);
                } else if (Intrinsics.areEqual(this.action, SettingsEvent.showBottomSheet)) {
                    this.viewModel.sendEvent(ProfileScreenEvent.showBottomSheet);
                    ProfileLogoViewModel profileLogoViewModel7 = this.viewModel;
                    Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Bottom Sheet"));
                    ComposeHelpersKt.trackActionClick(profileLogoViewModel7.modelScope, map);
                } else if (Intrinsics.areEqual(this.action, SettingsEvent.showDeleteBottomSheet)) {
                    this.viewModel.sendEvent(ProfileScreenEvent.showDeleteBottomSheet);
                    ProfileLogoViewModel profileLogoViewModel8 = this.viewModel;
                    Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Show Delete Bottom Sheet"));
                    ComposeHelpersKt.trackActionClick(profileLogoViewModel8.modelScope, map);
                } else {
                    SettingsSignal profileUiEvent2 = this.action;
                    // Any signal that is neither EmptyEvent nor navigateToCropImage falls through
                    // here with no effect.
                    if (!(profileUiEvent2 instanceof EmptyEvent)) {
                        if (Intrinsics.areEqual(this.action, SettingsEvent.navigateToCropImage)) {
                            this.viewModel.sendEvent(ProfileScreenEvent.navigateToCropImage);
                            ProfileLogoViewModel profileLogoViewModel9 = this.viewModel;
                            Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Crop Image"));
                            ComposeHelpersKt.trackActionClick(profileLogoViewModel9.modelScope, map);
                        }
                    } else {
                        ProfileLogoViewModel profileLogoViewModel10 = this.viewModel;
                        // EmptyEvent sets the view model's isRemoving flag to true through
                        // SetLoadingState.
                        zr.c_2.p(ComposeHelpers.getViewModelScope(profileLogoViewModel10), ls.m0_2.c, 0, new SetLoadingState(profileLogoViewModel10, true, null), 2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
