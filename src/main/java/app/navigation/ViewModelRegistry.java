/*
 * Lists, as fully qualified class names, the view models the factory may build, and keeps the two
 * components they are built from. InjectableActivity casts the resolved names provider to this
 * class, reads viewModelClassNames() and both fields, and feeds them into a ViewModelFactory.
 * getViewModelKeys() derives its map from the same name set, and getViewModelComponentBuilder()
 * wraps the two fields the same way the activity does. The set and the two fields are therefore
 * the single source that every one of these paths draws on.
 */
package app.navigation;

import app.components.ManagerEntryPoint;
import app.viewmodel.ViewModelFactoryProvider;
import app.viewmodel.ViewModelNamesProvider;
import com.google.common.collect.ImmutableSet;

/**
 * One instance serves four roles; InjectableActivity relies on the resolved ViewModelNamesProvider
 * being this concrete class.
 */
public final class ViewModelRegistry implements NavRoute, ViewModelNamesProvider, ViewModelFactoryProvider, ManagerEntryPoint {
    /**
     * Passed unchanged as the first argument of every ViewModelArgs built from this registry.
     */
    public final AppComponent contextProvider;
    /**
     * The second ViewModelArgs argument, read directly by InjectableActivity as well as by
     * getViewModelComponentBuilder().
     */
    public final ViewModelComponent sharedProvider;

    /**
     * Stores both components as given, with no null check.
     */
    public ViewModelRegistry(AppComponent contextProvider, ViewModelComponent sharedProvider) {
        this.contextProvider = contextProvider;
        this.sharedProvider = sharedProvider;
    }

    /**
     * Builds a new set on each call, so a caller that needs it repeatedly can keep the result.
     */
    public final ImmutableSet<String> viewModelClassNames() {
        // Guava's ImmutableSet.of takes six leading elements plus a varargs array, which explains
        // the split: 6 names here and 37 in the array, 43 in all. The set keeps insertion order
        // and would drop an exact duplicate without error. The two CreateSessionViewModel entries
        // differ by package, so both count. Entries run in order of simple class name, which makes
        // the right place for a new name easy to find.
        return ImmutableSet.of("com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel",
                "com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_brand.CameraBrandInstructionViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel",
                new String[]{"com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel",
                "com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel",
                "com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.CreateSessionViewModel",
                "com.torneto.quickfire.ui.component.CustomEasyCropImageViewModel",
                "com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel",
                "com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel",
                "com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.help.GetStartedTutorialViewModel",
                "com.torneto.quickfire.GlobalViewModel", "com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel",
                "com.torneto.quickfire.ui.screen.login.LoginViewModel",
                "com.torneto.quickfire.ui.screen.main_page.MainPageViewModel", "com.torneto.quickfire.MainViewModel",
                "com.torneto.quickfire.ui.screen.paywall.PaywallViewModel",
                "com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel",
                "com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel",
                "com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel",
                "com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel",
                "com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel",
                "com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel",
                "com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel",
                "com.torneto.quickfire.ui.screen.register.SetupProfileViewModel",
                "com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel",
                "com.torneto.quickfire.ui.screen.register.SignupViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel",
                "com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel"});
    }

    /** The keys of the view models the view-model component builds (hiltViewModel() reads them for a navigation entry). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Uses the same name set, so a view model added above also gets a key here.
        return app.viewmodel.ViewModelKeys.of(viewModelClassNames());
    }

    /** The builder of the view-model component, PageRegistry, over this activity's components. */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Wraps the same two components, in the same order, as the ViewModelArgs that
        // InjectableActivity builds.
        return new app.shared.ViewModelArgs(contextProvider, sharedProvider);
    }
}
