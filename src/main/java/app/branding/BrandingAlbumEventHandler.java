/*
 * Coroutine body that routes one branding album screen action to BrandingAlbumViewModel. Data-less
 * actions are matched by equality against the SimpleSettingsEvent singletons, and actions carrying
 * data by type, in a fixed order where the first match wins. Navigation actions emit a
 * BrandingNavigationEvent and most also log a click with a one-entry Name map. Load, update and
 * select actions build further coroutine objects with the view model scope. The two switch actions
 * write a ToggleState into a view model state flow. Nothing in the body suspends, so one call runs
 * it to the end and returns Unit.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BrandingAlbumEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Action to route; compared by equality for the singletons and by instanceof for the action
     * classes.
     */
    public final BrandingAction event;
    public final BrandingAlbumViewModel viewModel;

    public BrandingAlbumEventHandler(BrandingAction event, BrandingAlbumViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrandingAlbumEventHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to CoroutineScope only fits the signature; the new instance then runs its body
        // with Unit as the resumed value.
        return ((BrandingAlbumEventHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        SimpleSettingsEvent simpleSettingsEvent = SimpleSettingsEvent.back;
        BrandingAction brandingAction = this.event;
        // Intrinsics.areEqual is null-safe, so a null event matches no branch below and the body
        // just returns Unit.
        boolean areEqual = Intrinsics.areEqual(brandingAction, simpleSettingsEvent);
        BrandingAlbumViewModel brandingAlbumViewModel = this.viewModel;
        if (areEqual) {
            // Emits first, then logs; the logged map holds only the Name entry.
            brandingAlbumViewModel.emit(BrandingNavigationEvent.navigateBack);
            Map singletonMap = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Back"));
            ComposeHelpersKt.trackActionClick(brandingAlbumViewModel.logger, singletonMap);
        } else if (Intrinsics.areEqual(brandingAction, SimpleSettingsEvent.load)) {
            // The load work lives in BrandingAlbumCollectLambda, built with a null continuation
            // and passed with the view model scope to zr.c_2.p.
            zr.c_2.p(ComposeHelpers.getViewModelScope(brandingAlbumViewModel), ls.m0_2.c, 0, new BrandingAlbumCollectLambda(brandingAlbumViewModel, null), 2);
        } else if (brandingAction instanceof UpdateBrandingAlbumAction) {
            UpdateBrandingAlbumAction updateBrandingAlbumAction = (UpdateBrandingAlbumAction) brandingAction;
            String str = updateBrandingAlbumAction.profileId;
            // showProfile and showAppBranding are boxed Booleans passed on without a null check or
            // default.
            Boolean bool = updateBrandingAlbumAction.showProfile;
            Boolean bool2 = updateBrandingAlbumAction.showAppBranding;
            zr.c_2.p(ComposeHelpers.getViewModelScope(brandingAlbumViewModel), ls.m0_2.c, 0, new UpdateBrandingAlbumCoroutine(brandingAlbumViewModel, str, bool, bool2, null), 2);
        } else if (brandingAction instanceof SelectedBrandingAction) {
            String str2 = ((SelectedBrandingAction) brandingAction).brandingId;
            // Only brandingId goes on; SelectAlbumCollector's body wraps it in an ActiveAlbum and
            // writes it to viewModel.layout.
            zr.c_2.p(ComposeHelpers.getViewModelScope(brandingAlbumViewModel), ls.m0_2.c, 0, new SelectAlbumCollector(brandingAlbumViewModel, str2, null), 2);
        } else if (Intrinsics.areEqual(brandingAction, SimpleSettingsEvent.branding)) {
            brandingAlbumViewModel.emit(BrandingNavigationEvent.navigateBranding);
            Map singletonMap2 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Branding"));
            ComposeHelpersKt.trackActionClick(brandingAlbumViewModel.logger, singletonMap2);
        } else {
            boolean z = brandingAction instanceof EditBrandingProfile;
            // TRUE and FALSE map the switch values true and false; this handler never writes IDLE.
            ToggleState toggleState = ToggleState.TRUE;
            if (z) {
                String str3 = ((EditBrandingProfile) brandingAction).id;
                brandingAlbumViewModel.emit(new NavigateEditBrandingProfile(str3));
                Map singletonMap3 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Edit Branding Profile"));
                ComposeHelpersKt.trackActionClick(brandingAlbumViewModel.logger, singletonMap3);
            } else if (Intrinsics.areEqual(brandingAction, SimpleSettingsEvent.other)) {
                // Unlike the other navigation branches, this one emits without logging a click.
                brandingAlbumViewModel.emit(BrandingNavigationEvent.navigateOther);
            } else {
                boolean z2 = brandingAction instanceof ToggleBrandingSwitchAction;
                ToggleState toggleState2 = ToggleState.FALSE;
                if (z2) {
                    boolean z3 = ((ToggleBrandingSwitchAction) brandingAction).value;
                    MutableStateFlow mutableStateFlow = brandingAlbumViewModel.upload;
                    Object value2;
                    // Compare-and-set loop that retries until no other writer changed upload
                    // between read and write; the old value is discarded, e.g. value true always
                    // leaves ToggleState.TRUE.
                    do {
                        value2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value2, z3 ? toggleState : toggleState2));
                } else if (brandingAction instanceof ToggleProfileSwitchAction) {
                    boolean z4 = ((ToggleProfileSwitchAction) brandingAction).value;
                    MutableStateFlow mutableStateFlow2 = brandingAlbumViewModel.status;
                    Object value;
                    // Same replacement loop, but for the profile switch and the status flow.
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, z4 ? toggleState : toggleState2));
                } else if (Intrinsics.areEqual(brandingAction, SimpleSettingsEvent.createBranding)) {
                    brandingAlbumViewModel.emit(BrandingNavigationEvent.navigateCreateBranding);
                    Map singletonMap4 = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Create Branding"));
                    ComposeHelpersKt.trackActionClick(brandingAlbumViewModel.logger, singletonMap4);
                }
            }
        }
        // Always returns Unit directly, never COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
