/*
 * Coroutine body that answers one ProfileAction for ProfileViewModel. It matches the action
 * against the ProfileNavigationTarget constants, emits the matching event on the view model, and
 * then reports a click named after the destination through trackActionClick with the view model's
 * modelScope. Actions that match no constant do nothing. The body never suspends; create binds the
 * same action and view model to a new continuation, and invoke builds and runs that copy.
 */
package app.profile;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileNavigationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileAction action;
    public final ProfileViewModel viewModel;

    public ProfileNavigationHandler(ProfileAction profileAction, ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.action = profileAction;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileNavigationHandler(this.action, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileNavigationHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Code after this line runs only if throwIfFailure returns normally for the resume result.
        ComposeHelpersKt.throwIfFailure(result);
        ProfileAction profileAction = this.action;
        // Intrinsics.areEqual compares with equals and the first matching branch wins, so each
        // call emits at most one event and reports at most one click.
        if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.back)) {
            this.viewModel.emit(ProfileNavigationEvent.back);
            // The event is emitted before the click is reported; the map is built from one Pair
            // whose key is Name and whose text names the destination, here Navigate to Back.
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Back"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.changePassword)) {
            this.viewModel.emit(ProfileNavigationEvent.changePassword);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Change Password"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.logo)) {
            this.viewModel.emit(ProfileNavigationEvent.logo);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Logo"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.editSettings)) {
            // This target emits ProfileEditEvent.editSettings rather than a
            // ProfileNavigationEvent, so the edit-settings route arrives as a different event type
            // from the other five.
            this.viewModel.emit(ProfileEditEvent.editSettings);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Edit Settings"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.defaultPhotoSize)) {
            this.viewModel.emit(ProfileNavigationEvent.defaultPhotoSize);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Default Photo Size"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        } else if (Intrinsics.areEqual(profileAction, ProfileNavigationTarget.branding)) {
            this.viewModel.emit(ProfileNavigationEvent.branding);
            Map params = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Branding"));
            ProfileViewModel model = this.viewModel;
            ComposeHelpersKt.trackActionClick(model.modelScope, params);
        }
        // Any action not listed reaches this line with no event emitted and no click reported.
        return Unit.INSTANCE;
    }
}
