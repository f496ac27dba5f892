/*
 * Routes one session-settings page event to the matching view-model action as a coroutine body.
 * Back, default-status and privacy events emit a navigation UI event and then log a named click.
 * Basic-information, preset-watermark, default-photo-album-size and branding-album events pass a
 * freshly built navigation coroutine to runAction. Submit launches SessionSettingsSubmitAction on
 * the IO dispatcher in the view model's scope. The event is compared by equality against
 * BrandingPageEvent constants; the first match wins, and an unmatched event does nothing.
 */
package app.branding;

import app.checklist.AlbumLimitBanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.builders.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionSettingsEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only acted on when it equals one of the BrandingPageEvent constants checked below.
     */
    public final BrandingPageEventType event;
    public final SessionSettingsViewModel viewModel;

    public SessionSettingsEventHandler(final BrandingPageEventType event, SessionSettingsViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SessionSettingsEventHandler( this.event, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);

        // Here the UI event is emitted before the click is logged, the reverse of the exit path in
        // BasicInformationEventHandler.
        if (Intrinsics.areEqual(this.event, BrandingPageEvent.navigateBack)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.emit(BrandingActionSet.navigateBack);
            Pair pair = new Pair("Name", "Navigate to Back");
            Map map = AlbumLimitBanner.toSingletonMap(pair);
            ComposeHelpersKt.trackActionClick(viewModel.logger, map);


        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.basicInformation)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // This route goes through runAction with a coroutine object rather than a direct emit,
            // so its steps are defined by NavigateBasicInformation2, not here.
            NavigateBasicInformation2 navigateBasicInformation2 = new NavigateBasicInformation2(viewModel, null);
            viewModel.runAction(navigateBasicInformation2);

        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.defaultStatus)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            // Same emit-then-log order as the back event, with its own click name.
            viewModel.emit(BrandingActionSet.navigateDefaultStatus);
            Pair pair = new Pair("Name", "Navigate to Default Status");
            Map map = AlbumLimitBanner.toSingletonMap(pair);
            ComposeHelpersKt.trackActionClick(viewModel.logger, map);

        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.presetWatermark)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // As with basic information, runAction executes the navigation coroutine; no click is
            // logged in this handler for this event.
            NavigatePresetWatermark2 navigatePresetWatermark2 = new NavigatePresetWatermark2(viewModel, null);
            viewModel.runAction(navigatePresetWatermark2);

        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.privacy)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            // Emit-then-log again; the logged name is the only difference from the default-status
            // branch.
            viewModel.emit(BrandingActionSet.navigatePrivacy);
            Pair pair = new Pair("Name", "Navigate to Privacy");
            Map map = AlbumLimitBanner.toSingletonMap(pair);
            ComposeHelpersKt.trackActionClick(viewModel.logger, map);

        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.defaultPhotoAlbumSizes)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // Routed through runAction like the other coroutine-backed entries; this handler logs
            // no click for it.
            NavigateDefaultPhotoAlbumSizes navigateDefaultPhotoAlbumSizes = new NavigateDefaultPhotoAlbumSizes(viewModel, null);
            viewModel.runAction(navigateDefaultPhotoAlbumSizes);
        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.submit)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // Submit is not awaited: launch returns at once, and this handler finishes while the
            // save runs on the IO dispatcher.
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new SessionSettingsSubmitAction(viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.event, BrandingPageEvent.brandingAlbum)) {
            SessionSettingsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            NavigateBrandingAlbum navigateBrandingAlbum = new NavigateBrandingAlbum(viewModel, null);
            // The last branch; any event not matched by now falls through and only Unit is
            // returned.
            viewModel.runAction(navigateBrandingAlbum);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast for create but not read; the body runs once with Unit.
        return ((SessionSettingsEventHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
