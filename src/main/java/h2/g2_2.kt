/*
 * Feeds route definitions into a NavGraphBuilder from a one-argument function object. The
 * constructor captures a navigator, a nav controller, the shared and main view models, three
 * Compose states, a context and the App, and stores each one in an untyped field. When the object
 * is invoked with a NavGraphBuilder, buildNavGraph casts those fields back to their types. It then
 * makes one h8.b_2.j call per route, passing the route string, optional lists, four transition
 * objects and a content object built from the captured values. Every invocation reaches
 * buildNavGraph whatever kind holds, and the class's one constructor sets kind to 1.
 */
package h2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import content.RouteContents
import deeplinks.DeepLinks
import navigation.Navigator
import routes.*

/**
 * Function object with two bodies chosen by [kind]: kind 0 runs one recomposer frame for the
 * given frame time, any other kind registers the destinations of the app's navigation host.
 */
class g2_2 : kotlin.jvm.internal.Lambda<Any?>, Function1<Any?, Any?> {
    // Set to 1 by the constructor. Invoke reads it in a when whose single else branch sends every
    // value to buildNavGraph, so no value of kind changes the result.
    @JvmField val kind: Int
    // Each of these nine fields is typed Any? and has a two-part name; the part after "Or" names
    // what the constructor stores, e.g. toCompleteOrFirstState holds firstState and changesOrApp
    // holds app. buildNavGraph casts each field back to that type, so storing anything else here
    // would make the matching cast throw ClassCastException.
    @JvmField val recomposerOrNavigator: Any?
    @JvmField val modifiedOrNavController: Any?
    @JvmField val composedOrSharedViewModel: Any?
    @JvmField val toRecomposeOrContext: Any?
    @JvmField val toInsertOrSecondState: Any?
    @JvmField val lateApplyOrMainViewModel: Any?
    @JvmField val toApplyOrThirdState: Any?
    @JvmField val toCompleteOrFirstState: Any?
    @JvmField val changesOrApp: Any?

    internal constructor(
        navigator: Navigator,
        navController: androidx.navigation.NavHostController,
        sharedViewModel: SharedViewModel,
        mainViewModel: MainViewModel,
        firstState: State<*>,
        context: Context,
        secondState: MutableState<Boolean>,
        thirdState: State<*>,
        app: App,
    ) : super(1) {
        // super(1) gives the lambda an arity of one, matching Function1 and the single p1 that
        // invoke takes; kind is fixed at 1 here.
        kind = 1
        recomposerOrNavigator = navigator
        modifiedOrNavController = navController
        composedOrSharedViewModel = sharedViewModel
        lateApplyOrMainViewModel = mainViewModel
        // The three states are spread across differently named fields: firstState goes in
        // toCompleteOrFirstState, secondState in toInsertOrSecondState and thirdState in
        // toApplyOrThirdState, and the home route reads them back from exactly those fields.
        toCompleteOrFirstState = firstState
        toRecomposeOrContext = context
        toInsertOrSecondState = secondState
        toApplyOrThirdState = thirdState
        changesOrApp = app
    }

    /** Registers every destination of the app's navigation host. */
    private fun buildNavGraph(p1: Any?): Unit {
        // Throws ClassCastException if invoke receives anything but a NavGraphBuilder. The builder
        // is the first argument of every h8.b_2.j call below.
        val builder = p1 as androidx.navigation.NavGraphBuilder
        // Navigator and controller are cast once and reused by most content objects below; the
        // exceptions are PresetWatermarkContent, which takes nothing, and PaywallContent, which
        // takes only the controller.
        val navigator = recomposerOrNavigator as Navigator
        val navController = modifiedOrNavController as androidx.navigation.NavHostController
        // Each call passes, in order, the builder, the route string, an argument list or null, a
        // third slot or null, enter, exit, pop-enter and pop-exit transition objects, a content
        // object and a trailing integer. In these calls the trailing integer follows the null
        // pattern of the leading slots: 6 when both lists are null and all transitions are set, 4
        // with an argument list, 2 for the one call with a deep-link value, 30 when enter and exit
        // are also null, and 126 when all six are null. For example, login ends in 6 and
        // settings/profile/branding/{id} ends in 4.
        h8.b_2.j(builder, "login", null, null, LoginEnterTransition.INSTANCE, LoginExitTransition.INSTANCE,
            LoginPopEnterTransition.INSTANCE, LoginPopExitTransition.INSTANCE,
            p2.p_2.c(-44759008, NavigationContent(navigator, navController, 23)), 6)
        // RouteContents.create takes the navigator, the controller, a small number and a key.
        // Across this method, each number from 0 to 22 appears exactly once, e.g. 1 for register
        // and 5 for forgot_password.
        h8.b_2.j(builder, "register", null, null, RegisterEnterTransition.INSTANCE, RegisterExitTransition.INSTANCE,
            RegisterPopEnterTransition.INSTANCE, RegisterPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 1, -1160217833), 6)
        h8.b_2.j(builder, "forgot_password", null, null, ForgotPasswordEnterTransition.INSTANCE,
            ForgotPasswordExitTransition.INSTANCE, ForgotPasswordPopEnterTransition.INSTANCE,
            ForgotPasswordPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 5, 1329246168), 6)
        // Cast once here and then shared by every SharedViewModelContent, HomeContent,
        // SessionDetailContent and ConnectCameraContent below.
        val sharedViewModel = composedOrSharedViewModel as SharedViewModel
        // setup_profile passes null for its enter and exit transitions but keeps the pop pair, so
        // it ends in 30 rather than 6. SharedViewModelContent numbers 0 to 14 each appear once in
        // this method; this route uses 8.
        h8.b_2.j(builder, "setup_profile", null, null, null, null, SetupProfilePopEnterTransition.INSTANCE,
            SetupProfilePopExitTransition.INSTANCE,
            p2.p_2.c(-476257127, SharedViewModelContent(sharedViewModel, navigator, navController, 8)), 30)
        // Used by HomeContent, SessionDetailContent, ConnectCameraContent and the three
        // MainViewModelContent routes.
        val mainViewModel = lateApplyOrMainViewModel as MainViewModel
        // HomeContent captures more than any other content: both view models, all three states,
        // the navigator, the controller and the context, in the order sharedViewModel,
        // mainViewModel, firstState, navigator, navController, context, secondState, thirdState.
        // secondState is the only state passed as MutableState<Boolean>; the other two are passed
        // as read-only State<*>.
        h8.b_2.j(builder, "home", null, null, HomeEnterTransition.INSTANCE, HomeExitTransition.INSTANCE,
            HomePopEnterTransition.INSTANCE, HomePopExitTransition.INSTANCE,
            p2.p_2.c(2013206874,
                HomeContent(sharedViewModel, mainViewModel, toCompleteOrFirstState as State<*>, navigator, navController,
                    toRecomposeOrContext as Context, toInsertOrSecondState as MutableState<Boolean>, toApplyOrThirdState as State<*>)), 6)
        h8.b_2.j(builder, "create_session", null, null, CreateSessionEnterTransition.INSTANCE,
            CreateSessionExitTransition.INSTANCE, CreateSessionPopEnterTransition.INSTANCE,
            CreateSessionPopExitTransition.INSTANCE,
            p2.p_2.c(207703579, SharedViewModelContent(sharedViewModel, navigator, navController, 11)), 6)
        h8.b_2.j(builder, "search_session", null, null, SearchSessionEnterTransition.INSTANCE,
            SearchSessionExitTransition.INSTANCE, SearchSessionPopEnterTransition.INSTANCE,
            SearchSessionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 19, -1597799716), 6)
        h8.b_2.j(builder, "settings", null, null, SettingsEnterTransition.INSTANCE, SettingsExitTransition.INSTANCE,
            SettingsPopEnterTransition.INSTANCE, SettingsPopExitTransition.INSTANCE,
            p2.p_2.c(891664285, SharedViewModelContent(sharedViewModel, navigator, navController, 12)), 6)
        h8.b_2.j(builder, "settings/profile", null, null, ProfileEnterTransition.INSTANCE, ProfileExitTransition.INSTANCE,
            ProfilePopEnterTransition.INSTANCE, ProfilePopExitTransition.INSTANCE,
            p2.p_2.c(-913839010, SharedViewModelContent(sharedViewModel, navigator, navController, 13)), 6)
        // Slash-separated settings routes like this are plain literal strings with no brace
        // placeholders, so they pass null for the argument list and end in 6 like the top-level
        // routes.
        h8.b_2.j(builder, "settings/profile/default_photo_sizes", null, null, DefaultPhotoSizesEnterTransition.INSTANCE,
            DefaultPhotoSizesExitTransition.INSTANCE, DefaultPhotoSizesPopEnterTransition.INSTANCE,
            DefaultPhotoSizesPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 20, 1575624991), 6)
        h8.b_2.j(builder, "settings/subscription_plans", null, null, SubscriptionPlansEnterTransition.INSTANCE,
            SubscriptionPlansExitTransition.INSTANCE, SubscriptionPlansPopEnterTransition.INSTANCE,
            SubscriptionPlansPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 21, 336699117), 6)
        h8.b_2.j(builder, "settings/help", null, null, HelpEnterTransition.INSTANCE, HelpExitTransition.INSTANCE,
            HelpPopEnterTransition.INSTANCE, HelpPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 22, -1468804178), 6)
        // NavigatorContent captures only the navigator, so these screens get no controller. It
        // serves the plan route with number 0 and the six tutorial routes that follow with numbers
        // 1 to 6.
        h8.b_2.j(builder, "settings/subscription_plans/plan", null, null, PlanEnterTransition.INSTANCE,
            PlanExitTransition.INSTANCE, PlanPopEnterTransition.INSTANCE, PlanPopExitTransition.INSTANCE,
            p2.p_2.c(1020659823, NavigatorContent(navigator, 0)), 6)
        h8.b_2.j(builder, "get_started_tutorial", null, null, GetStartedTutorialEnterTransition.INSTANCE,
            GetStartedTutorialExitTransition.INSTANCE, GetStartedTutorialPopEnterTransition.INSTANCE,
            GetStartedTutorialPopExitTransition.INSTANCE, p2.p_2.c(-784843472, NavigatorContent(navigator, 1)), 6)
        h8.b_2.j(builder, "connect_camera_tutorial", null, null, ConnectCameraTutorialEnterTransition.INSTANCE,
            ConnectCameraTutorialExitTransition.INSTANCE, ConnectCameraTutorialPopEnterTransition.INSTANCE,
            ConnectCameraTutorialPopExitTransition.INSTANCE, p2.p_2.c(1704620529, NavigatorContent(navigator, 2)), 6)
        h8.b_2.j(builder, "upload_tutorial", null, null, UploadTutorialEnterTransition.INSTANCE,
            UploadTutorialExitTransition.INSTANCE, UploadTutorialPopEnterTransition.INSTANCE,
            UploadTutorialPopExitTransition.INSTANCE, p2.p_2.c(-100882766, NavigatorContent(navigator, 3)), 6)
        h8.b_2.j(builder, "share_tutorial", null, null, ShareTutorialEnterTransition.INSTANCE,
            ShareTutorialExitTransition.INSTANCE, ShareTutorialPopEnterTransition.INSTANCE,
            ShareTutorialPopExitTransition.INSTANCE, p2.p_2.c(-1906386061, NavigatorContent(navigator, 4)), 6)
        h8.b_2.j(builder, "create_live_tutorial", null, null, CreateLiveTutorialEnterTransition.INSTANCE,
            CreateLiveTutorialExitTransition.INSTANCE, CreateLiveTutorialPopEnterTransition.INSTANCE,
            CreateLiveTutorialPopExitTransition.INSTANCE, p2.p_2.c(583077940, NavigatorContent(navigator, 5)), 6)
        h8.b_2.j(builder, "prin_tutorial", null, null, PrintTutorialEnterTransition.INSTANCE,
            PrintTutorialExitTransition.INSTANCE, PrintTutorialPopEnterTransition.INSTANCE,
            PrintTutorialPopExitTransition.INSTANCE, p2.p_2.c(-1222425355, NavigatorContent(navigator, 6)), 6)
        h8.b_2.j(builder, "settings/profile/change_password", null, null, ChangePasswordEnterTransition.INSTANCE,
            ChangePasswordExitTransition.INSTANCE, ChangePasswordPopEnterTransition.INSTANCE,
            ChangePasswordPopExitTransition.INSTANCE,
            p2.p_2.c(1267038646, SharedViewModelContent(sharedViewModel, navigator, navController, 14)), 6)
        h8.b_2.j(builder, "settings/local_storage", null, null, LocalStorageEnterTransition.INSTANCE,
            LocalStorageExitTransition.INSTANCE, LocalStoragePopEnterTransition.INSTANCE,
            LocalStoragePopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 0, 200671820), 6)
        h8.b_2.j(builder, "settings/profile/update", null, null, UpdateProfileEnterTransition.INSTANCE,
            UpdateProfileExitTransition.INSTANCE, UpdateProfilePopEnterTransition.INSTANCE,
            UpdateProfilePopExitTransition.INSTANCE,
            p2.p_2.c(-1604831475, SharedViewModelContent(sharedViewModel, navigator, navController, 0)), 6)
        h8.b_2.j(builder, "settings/profile/branding", null, null, BrandingEnterTransition.INSTANCE,
            BrandingExitTransition.INSTANCE, BrandingPopEnterTransition.INSTANCE, BrandingPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 2, 884632526), 6)
        h8.b_2.j(builder, "create_profile_branding", null, null, CreateProfileBrandingEnterTransition.INSTANCE,
            CreateProfileBrandingExitTransition.INSTANCE, CreateProfileBrandingPopEnterTransition.INSTANCE,
            CreateProfileBrandingPopExitTransition.INSTANCE,
            p2.p_2.c(-920870769, SharedViewModelContent(sharedViewModel, navigator, navController, 1)), 6)
        // A route with a {name} placeholder passes a list built from that same name paired with an
        // argument object, and ends in 4. Here "id" in the route pairs with BrandingIdArgument.
        h8.b_2.j(builder, "settings/profile/branding/{id}", xa.f0_2.j0(ls.d0_2.S("id", BrandingIdArgument.INSTANCE)),
            null, BrandingDetailEnterTransition.INSTANCE, BrandingDetailExitTransition.INSTANCE,
            BrandingDetailPopEnterTransition.INSTANCE, BrandingDetailPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 3, 1568593232), 4)
        h8.b_2.j(builder, "settings/profile/branding/website/{link}",
            xa.f0_2.j0(ls.d0_2.S("link", WebsiteLinkArgument.INSTANCE)), null,
            BrandingWebsiteEnterTransition.INSTANCE, BrandingWebsiteExitTransition.INSTANCE,
            BrandingWebsitePopEnterTransition.INSTANCE, BrandingWebsitePopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 4, -236910063), 4)
        h8.b_2.j(builder, "settings/profile/edit_branding/{id}",
            xa.f0_2.j0(ls.d0_2.S("id", EditBrandingIdArgument.INSTANCE)), null, EditBrandingEnterTransition.INSTANCE,
            EditBrandingExitTransition.INSTANCE, EditBrandingPopEnterTransition.INSTANCE,
            EditBrandingPopExitTransition.INSTANCE,
            p2.p_2.c(-2042413358, SharedViewModelContent(sharedViewModel, navigator, navController, 2)), 4)
        h8.b_2.j(builder, "settings/profile/logo_company", null, null, LogoCompanyEnterTransition.INSTANCE,
            LogoCompanyExitTransition.INSTANCE, LogoCompanyPopEnterTransition.INSTANCE,
            LogoCompanyPopExitTransition.INSTANCE,
            p2.p_2.c(447050643, SharedViewModelContent(sharedViewModel, navigator, navController, 3)), 6)
        // SessionDetailContent is the only content that receives the App, which is read back from
        // changesOrApp.
        h8.b_2.j(builder, "session_detail/{sessionId}",
            xa.f0_2.j0(ls.d0_2.S("sessionId", SessionDetailIdArgument.INSTANCE)), null,
            SessionDetailEnterTransition.INSTANCE, SessionDetailExitTransition.INSTANCE,
            SessionDetailPopEnterTransition.INSTANCE, SessionDetailPopExitTransition.INSTANCE,
            p2.p_2.c(-1358452652,
                SessionDetailContent(sharedViewModel, mainViewModel, changesOrApp as App, navigator, navController)), 4)
        // This template has two path placeholders plus a ?filter={filter} query part, so its three
        // name/argument pairs go to xa.f0_2.k0 instead of the one pair passed to j0 elsewhere. The
        // three names are exactly the three brace names in the string.
        h8.b_2.j(builder, "session_detail/{sessionId}/{galleryId}?filter={filter}",
            xa.f0_2.k0(ls.d0_2.S("sessionId", GallerySessionIdArgument.INSTANCE),
                ls.d0_2.S("galleryId", GalleryIdArgument.INSTANCE),
                ls.d0_2.S("filter", GalleryFilterArgument.INSTANCE)), null, GalleryEnterTransition.INSTANCE,
            GalleryExitTransition.INSTANCE, GalleryPopEnterTransition.INSTANCE, GalleryPopExitTransition.INSTANCE,
            p2.p_2.c(1131011349, MainViewModelContent(mainViewModel, navigator, navController, 0)), 4)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_settings",
            xa.f0_2.j0(ls.d0_2.S("sessionId", SessionSettingsIdArgument.INSTANCE)), null,
            SessionSettingsEnterTransition.INSTANCE, SessionSettingsExitTransition.INSTANCE,
            SessionSettingsPopEnterTransition.INSTANCE, SessionSettingsPopExitTransition.INSTANCE,
            p2.p_2.c(64644523, SharedViewModelContent(sharedViewModel, navigator, navController, 4)), 4)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/basic_information",
            xa.f0_2.j0(ls.d0_2.S("sessionId", BasicInformationSessionIdArgument.INSTANCE)), null,
            BasicInformationEnterTransition.INSTANCE, BasicInformationExitTransition.INSTANCE,
            BasicInformationPopEnterTransition.INSTANCE, BasicInformationPopExitTransition.INSTANCE,
            p2.p_2.c(-1740858772, SharedViewModelContent(sharedViewModel, navigator, navController, 5)), 4)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/default_status",
            xa.f0_2.j0(ls.d0_2.S("sessionId", DefaultStatusSessionIdArgument.INSTANCE)), null,
            DefaultStatusEnterTransition.INSTANCE, DefaultStatusExitTransition.INSTANCE,
            DefaultStatusPopEnterTransition.INSTANCE, DefaultStatusPopExitTransition.INSTANCE,
            p2.p_2.c(748605229, SharedViewModelContent(sharedViewModel, navigator, navController, 6)), 4)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/privacy",
            xa.f0_2.j0(ls.d0_2.S("sessionId", PrivacySessionIdArgument.INSTANCE)), null,
            PrivacyEnterTransition.INSTANCE, PrivacyExitTransition.INSTANCE, PrivacyPopEnterTransition.INSTANCE,
            PrivacyPopExitTransition.INSTANCE,
            p2.p_2.c(-1056898066, SharedViewModelContent(sharedViewModel, navigator, navController, 7)), 4)
        h8.b_2.j(builder, "album_detail/{albumId}/album_settings/branding",
            xa.f0_2.j0(ls.d0_2.S("albumId", AlbumBrandingIdArgument.INSTANCE)), null,
            AlbumBrandingEnterTransition.INSTANCE, AlbumBrandingExitTransition.INSTANCE,
            AlbumBrandingPopEnterTransition.INSTANCE, AlbumBrandingPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 6, 1432565935), 4)
        // This content is passed as PresetWatermarkContent.INSTANCE directly rather than through
        // p2.p_2.c, and it captures none of the fields.
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/preset_watermark",
            xa.f0_2.j0(ls.d0_2.S("sessionId", PresetWatermarkSessionIdArgument.INSTANCE)), null,
            SessionPresetWatermarkEnterTransition.INSTANCE, SessionPresetWatermarkExitTransition.INSTANCE,
            SessionPresetWatermarkPopEnterTransition.INSTANCE, SessionPresetWatermarkPopExitTransition.INSTANCE,
            PresetWatermarkContent.INSTANCE, 4)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/default_photo_album_sizes",
            xa.f0_2.j0(ls.d0_2.S("sessionId", AlbumSizesSessionIdArgument.INSTANCE)), null,
            DefaultPhotoAlbumSizesEnterTransition.INSTANCE, DefaultPhotoAlbumSizesExitTransition.INSTANCE,
            DefaultPhotoAlbumSizesPopEnterTransition.INSTANCE, DefaultPhotoAlbumSizesPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 7, 2116526641), 4)
        // ConnectCameraContent takes mainViewModel before sharedViewModel, unlike HomeContent and
        // SessionDetailContent, which take sharedViewModel first.
        h8.b_2.j(builder, "connect_camera", null, null, ConnectCameraEnterTransition.INSTANCE,
            ConnectCameraExitTransition.INSTANCE, ConnectCameraPopEnterTransition.INSTANCE,
            ConnectCameraPopExitTransition.INSTANCE,
            p2.p_2.c(311023346, ConnectCameraContent(mainViewModel, sharedViewModel, navigator, navController)), 6)
        // MainViewModelContent numbers 0, 1 and 2 go to the gallery route, this
        // connect_camera/{imageId} route and camera_connection respectively.
        h8.b_2.j(builder, "connect_camera/{imageId}",
            xa.f0_2.j0(ls.d0_2.S("imageId", ConnectCameraImageIdArgument.INSTANCE)), null,
            ConnectCameraImageEnterTransition.INSTANCE, ConnectCameraImageExitTransition.INSTANCE,
            ConnectCameraImagePopEnterTransition.INSTANCE, ConnectCameraImagePopExitTransition.INSTANCE,
            p2.p_2.c(-1494479949, MainViewModelContent(mainViewModel, navigator, navController, 1)), 4)
        h8.b_2.j(builder, "connect_camera/session", null, null, ConnectCameraSessionEnterTransition.INSTANCE,
            ConnectCameraSessionExitTransition.INSTANCE, ConnectCameraSessionPopEnterTransition.INSTANCE,
            ConnectCameraSessionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 8, 994984052), 6)
        h8.b_2.j(builder, "connect_camera/session/search", null, null,
            ConnectCameraSessionSearchEnterTransition.INSTANCE, ConnectCameraSessionSearchExitTransition.INSTANCE,
            ConnectCameraSessionSearchPopEnterTransition.INSTANCE, ConnectCameraSessionSearchPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 9, -71382774), 6)
        // camera and crop_image build SharedViewModelContent with navigator before
        // sharedViewModel, the reverse of every other SharedViewModelContent call, and use numbers
        // 9 and 10.
        h8.b_2.j(builder, "camera", null, null, CameraEnterTransition.INSTANCE, CameraExitTransition.INSTANCE,
            CameraPopEnterTransition.INSTANCE, CameraPopExitTransition.INSTANCE,
            p2.p_2.c(-1876886069, SharedViewModelContent(navigator, sharedViewModel, navController, 9)), 6)
        // Every optional slot is null here, so the call ends in 126, the same as both paywall
        // calls.
        h8.b_2.j(builder, "crop_image/{uri}", null, null, null, null, null, null,
            p2.p_2.c(612577932, SharedViewModelContent(navigator, sharedViewModel, navController, 10)), 126)
        // camera_connection is the only route whose third slot is set; it carries the value built
        // from DeepLinks.cameraConnection() and ends in 2, because its argument list is still
        // null.
        h8.b_2.j(builder, "camera_connection", null, xa.f0_2.j0(DeepLinks.cameraConnection()),
            CameraConnectionEnterTransition.INSTANCE, CameraConnectionExitTransition.INSTANCE,
            CameraConnectionPopEnterTransition.INSTANCE, CameraConnectionPopExitTransition.INSTANCE,
            p2.p_2.c(-1192925363, MainViewModelContent(mainViewModel, navigator, navController, 2)), 2)
        // This route and the instruction routes that follow use RouteContents numbers 10 to 14.
        h8.b_2.j(builder, "camera_instruction", null, null, CameraInstructionEnterTransition.INSTANCE,
            CameraInstructionExitTransition.INSTANCE, CameraInstructionPopEnterTransition.INSTANCE,
            CameraInstructionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 10, 1296538638), 6)
        h8.b_2.j(builder, "canon_instruction", null, null, CanonInstructionEnterTransition.INSTANCE,
            CanonInstructionExitTransition.INSTANCE, CanonInstructionPopEnterTransition.INSTANCE,
            CanonInstructionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 11, -508964657), 6)
        h8.b_2.j(builder, "nikon_instruction", null, null, NikonInstructionEnterTransition.INSTANCE,
            NikonInstructionExitTransition.INSTANCE, NikonInstructionPopEnterTransition.INSTANCE,
            NikonInstructionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 12, 1980499344), 6)
        h8.b_2.j(builder, "sony_instruction", null, null, SonyInstructionEnterTransition.INSTANCE,
            SonyInstructionExitTransition.INSTANCE, SonyInstructionPopEnterTransition.INSTANCE,
            SonyInstructionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 13, 174996049), 6)
        h8.b_2.j(builder, "print_instruction", null, null, PrintInstructionEnterTransition.INSTANCE,
            PrintInstructionExitTransition.INSTANCE, PrintInstructionPopEnterTransition.INSTANCE,
            PrintInstructionPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 14, -1630507246), 6)
        h8.b_2.j(builder, "session_detail/{sessionId}/session_setting/preset_watermark",
            xa.f0_2.j0(ls.d0_2.S("sessionId", PresetWatermarkSessionIdArgument.INSTANCE)), null,
            PresetWatermarkEnterTransition.INSTANCE, PresetWatermarkExitTransition.INSTANCE,
            PresetWatermarkPopEnterTransition.INSTANCE, PresetWatermarkPopExitTransition.INSTANCE,
            RouteContents.create(navigator, navController, 15, 858956755), 4)
        h8.b_2.j(builder, "delete_account", null, null, DeleteAccountEnterTransition.INSTANCE,
            DeleteAccountExitTransition.INSTANCE, DeleteAccountPopEnterTransition.INSTANCE,
            DeleteAccountPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 16, -207410071), 6)
        // PaywallContent captures only the controller, with number 0 here and 1 in the other
        // paywall call.
        h8.b_2.j(builder, "paywall", null, null, null, null, null, null,
            p2.p_2.c(-2012913366, PaywallContent(navController, 0)), 126)
        h8.b_2.j(builder, "delete_account", null, null, SecondDeleteAccountEnterTransition.INSTANCE,
            SecondDeleteAccountExitTransition.INSTANCE, SecondDeleteAccountPopEnterTransition.INSTANCE,
            SecondDeleteAccountPopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 17, 476550635), 6)
        h8.b_2.j(builder, "paywall", null, null, null, null, null, null,
            p2.p_2.c(-1328952660, PaywallContent(navController, 1)), 126)
        h8.b_2.j(builder, "device/storage", null, null, DeviceStorageEnterTransition.INSTANCE,
            DeviceStorageExitTransition.INSTANCE, DeviceStoragePopEnterTransition.INSTANCE,
            DeviceStoragePopExitTransition.INSTANCE, RouteContents.create(navigator, navController, 18, 1160511341), 6)
        // Returns Unit, which invoke hands back as its Any? result; all the work is done through
        // the calls on the builder.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when has only an else branch, so any kind value builds the graph. p1 is passed on
        // without a check and is cast inside buildNavGraph.
        when (kind) {
            else -> return buildNavGraph(p1)
        }
    }
}
