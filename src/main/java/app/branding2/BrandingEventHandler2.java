/*
 * Turns one ProfileAction into work on the create-branding view model. Simple toolbar actions
 * become a one-shot effect plus a tracked click, while profile creation, photo selection and
 * branding launch hand a new job object to zr.c_2.p. The branches are tested top to bottom and
 * only the first match runs; an action that matches none does nothing and still returns Unit. No
 * branch suspends.
 */
package app.branding2;

import android.net.Uri;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingEventHandler2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ProfileAction $action;
    public final /* synthetic */ CreateBrandingViewModel $viewModel;

    public BrandingEventHandler2(ProfileAction profileAction, CreateBrandingViewModel createBrandingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$action = profileAction;
        this.$viewModel = createBrandingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BrandingEventHandler2(this.$action, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast only to fit the signature; create ignores it, and a fresh
        // instance with the same action and view model runs invokeSuspend immediately.
        return ((BrandingEventHandler2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        ToolbarAction toolbarAction = ToolbarAction.navigateBack;
        ProfileAction profileAction = this.$action;
        // The result of ne.g_2.u against ToolbarAction.navigateBack picks the first branch; the
        // later singleton checks call ne.g_2.u again with their own ToolbarAction constants.
        boolean areEqual = ne.g_2.u(profileAction, toolbarAction);
        CreateBrandingViewModel createBrandingViewModel = this.$viewModel;
        if (areEqual) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.navigateBack);
            // Each tracked branch builds a map with one "Name" entry holding a fixed label, so the
            // reported click names stay constant; for example this branch reports "Navigate Back".
            Map singletonMap = sc.a.D0(new kotlin.Pair("Name", "Navigate Back"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap);
        } else if (profileAction instanceof CreateProfileRequest) {
            CreateProfileRequest createProfileRequest = (CreateProfileRequest) profileAction;
            String str = createProfileRequest.name;
            String str2 = createProfileRequest.bio;
            String str3 = createProfileRequest.email;
            String str4 = createProfileRequest.phone;
            String str5 = createProfileRequest.website;
            // The photo URI is read from profilePhotoUri at dispatch time rather than from the
            // request, so a photo chosen after this point is not part of this job.
            Uri uri = createBrandingViewModel.profilePhotoUri.getValue();
            // The "Update Settings" counter is raised by 1.0 before the job is handed off, so each
            // request is counted whatever the job later does.
            ComposeHelpersKt.getPeople(createBrandingViewModel.mixPanelVM).increment("Update Settings", 1.0d);
            // The job takes the URI first, then the view model, then name, bio, email, phone and
            // website; all five are plain Strings, so swapping two would still compile but send
            // the wrong values.
            zr.c_2.p(h8.e_2.m0(createBrandingViewModel), ls.m0_2.c, 0, new CreateProfileBrandingTask(uri, createBrandingViewModel, str, str2, str3, str4, str5), 2);
        } else if (profileAction instanceof ProfilePhotoSelected) {
            Uri uri2 = ((ProfilePhotoSelected) profileAction).profilePhoto;
            // getClass() on a null view model throws NullPointerException here, before the
            // ProfileImageUpdater is built.
            createBrandingViewModel.getClass();
            zr.c_2.p(h8.e_2.m0(createBrandingViewModel), ls.m0_2.c, 0, new ProfileImageUpdater(createBrandingViewModel, uri2, null), 2);
        } else if (ne.g_2.u(profileAction, ToolbarAction.showDeleteBottomSheet)) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.showDeleteBottomSheet);
            Map singletonMap2 = sc.a.D0(new kotlin.Pair("Name", "Show Delete Bottom Sheet"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap2);
        } else if (ne.g_2.u(profileAction, ToolbarAction.showBottomSheet)) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.showBottomSheet);
            Map singletonMap3 = sc.a.D0(new kotlin.Pair("Name", "Show Bottom Sheet"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap3);
        } else if (ne.g_2.u(profileAction, ToolbarAction.requestPickCamera)) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.pickCamera);
            Map singletonMap4 = sc.a.D0(new kotlin.Pair("Name", "Request Pick Camera"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap4);
        } else if (ne.g_2.u(profileAction, ToolbarAction.requestPickGallery)) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.pickGallery);
            Map singletonMap5 = sc.a.D0(new kotlin.Pair("Name", "Request Pick Gallery"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap5);
        } else if (ne.g_2.u(profileAction, ToolbarAction.navigateToCropImage)) {
            createBrandingViewModel.sendEffect(SimpleBrandingAction.navigateToCropImage);
            Map singletonMap6 = sc.a.D0(new kotlin.Pair("Name", "Navigate to Crop Image"));
            ComposeHelpersKt.trackActionClick(createBrandingViewModel.mixPanelVM, singletonMap6);
        } else if (ne.g_2.u(profileAction, ToolbarAction.launchBrandingTask)) {
            createBrandingViewModel.getClass();
            zr.c_2.p(h8.e_2.m0(createBrandingViewModel), ls.m0_2.c, 0, new CreateBrandingCoroutine(createBrandingViewModel, null), 2);
        } else if (profileAction instanceof ShowUiErrorAction2) {
            // The error message is carried into a new ShowUiErrorAction effect; like the job
            // branches, this branch records no click.
            createBrandingViewModel.sendEffect(new ShowUiErrorAction(((ShowUiErrorAction2) profileAction).message));
        }
        return Unit.INSTANCE;
    }
}
