/*
 * Builds a new view model each time get is called, with the screen chosen by the id fixed at
 * construction, from 0 to 40. Nearly every dependency comes from the AppComponent in one of three
 * ways: its instance provide methods, its static AppComponent.provideX(component) helpers, or its
 * provider fields, whose get results are cast to the expected type. The PageRegistry owner is read
 * only for its host, to build the GallerySyncUseCase for ids 28 and 34. An id outside 0 to 40
 * fails only when get runs, with an AssertionError.
 */
package app.navigation;

import app.billing.GallerySyncUseCase;
import app.billing.NetworkStatusManager;
import app.billing.StorageState;
import data.UploadImageManager;
import app.capture.MultiStateHolder;
import app.gallery2.KeyStoreHolder;
import app.gallery2.ProviderHolder;
import app.http.HttpClientFactory;
import app.sync2.EventSubscriptionRepository;
import app.sync2.GalleryPhotoSizeRepository;
import com.torneto.quickfire.GlobalViewModel;
import com.torneto.quickfire.MainViewModel;
import com.torneto.quickfire.ui.component.CustomEasyCropImageViewModel;
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel;
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel;
import com.torneto.quickfire.ui.screen.login.LoginViewModel;
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_brand.CameraBrandInstructionViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.help.GetStartedTutorialViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel;
import com.torneto.quickfire.ui.screen.register.SignupViewModel;
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;
import com.torneto.service.api.IEventSubscriptionAPI;
import com.torneto.service.api.IGalleryAPI;

/**
 * Instances differ only in id, so covering all 41 view models takes one instance per id.
 */
public final class ScreenViewModelProvider implements hp.a {
    /**
     * Supplies the repositories, the Mixpanel instance and the provider fields used by every case
     * except 12 and 22, which take no arguments.
     */
    public final AppComponent component;
    /**
     * Selects the view model that get builds. It is not checked here, so a bad value shows up only
     * as the AssertionError in the default branch.
     */
    public final int id;
    /**
     * Only its host field is read, in ids 28 and 34.
     */
    public final PageRegistry owner;

    /**
     * Parameter order is component, owner, id, which differs from the field order, so the id goes
     * last at call sites.
     */
    public ScreenViewModelProvider(AppComponent component, PageRegistry owner, int id) {
        this.component = component;
        this.owner = owner;
        this.id = id;
    }

    // Builds the view model selected by id.
    @Override
    public Object get() {
        // The switch runs on every call and nothing is cached, so each get constructs a new view
        // model together with any dependencies built inline.
        switch (id) {
            // Id 0 takes the event repository from an instance method and Mixpanel from a static
            // helper that is given component; the same pair, event repository then Mixpanel, is
            // used by ids 15, 29, 32 and 35.
            case 0:
                return new BasicInformationViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 1:
                return new BrandingAlbumViewModel(
                        AppComponent.provideMembershipRepository(component),
                        component.provideBrandingRepository(),
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 2:
                return new BrandingProfileViewModel(
                        component.provideBrandingRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 3:
                return new BrandingViewModel(
                        component.provideUserRepository(),
                        component.provideBrandingRepository(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideMixpanel(component)
                );
            // Id 4 depends only on Mixpanel, as id 33 does.
            case 4:
                return new CameraBrandInstructionViewModel(
                        AppComponent.provideMixpanel(component)
                );
            case 5:
                return new CameraSearchSessionViewModel(
                        component.provideEventRepository(),
                        component.provideAppRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 6:
                return new ChangePasswordViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 7:
                return new ConnectCameraSessionViewModel(
                        component.provideEventRepository(),
                        component.provideAppRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Id 8 is one of five cases (8, 17, 21, 24, 34) that read sharedViewModelProvider; its
            // get result is cast to StorageState, so a provider producing another type fails here
            // with a ClassCastException.
            case 8:
                return new ConnectCameraViewModel(
                        component.provideAppRepository(),
                        AppComponent.provideMediaRepository(component),
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideSubscriptionRepository(component),
                        (StorageState) component.sharedViewModelProvider.get(),
                        AppComponent.provideMixpanel(component)
                );
            case 9:
                return new CreateBrandingViewModel(
                        component.provideUserRepository(),
                        component.provideBrandingRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Id 10 puts Mixpanel second, as ids 11, 31 and 36 do, while id 17 puts it first;
            // argument position follows each constructor, not a common pattern.
            case 10:
                return new CreateSessionViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component),
                        AppComponent.provideSessionRepository(component),
                        component.provideUserRepository(),
                        component.provideAppRepository(),
                        AppComponent.provideEventManager(component)
                );
            // Id 11 uses the fully qualified name because its simple name CreateSessionViewModel
            // clashes with the main_page class imported for id 10.
            case 11:
                return new com.torneto.quickfire.ui.screen.main_page.connect_camera.CreateSessionViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component),
                        AppComponent.provideSessionRepository(component)
                );

            // Ids 12 and 22 construct their view models with no dependencies at all.
            case 12:
                return new CustomEasyCropImageViewModel();
            case 13:
                return new DefaultPhotoAlbumViewModel(
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 14:
                return new DefaultPhotoViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 15:
                return new DefaultStatusViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 16:
                return new DeleteAccountViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Id 17 calls sharedViewModelProvider.get on its own, as each of those five cases
            // does, so whether they share one StorageState depends on that provider.
            case 17:
                return new DeviceStorageViewModel(
                        AppComponent.provideMixpanel(component),
                        (StorageState) component.sharedViewModelProvider.get(),
                        component.provideAppRepository(),
                        AppComponent.provideMediaRepository(component)
                );
            // Id 18 takes both provideChecklistViewModel and provideEventManager, as ids 24 and 34
            // do; id 21 takes only the checklist view model.
            case 18:
                return new EditBrandingProfileViewModel(
                        component.provideUserRepository(),
                        component.provideBrandingRepository(),
                        AppComponent.provideChecklistViewModel(component),
                        AppComponent.provideEventManager(component),
                        AppComponent.provideMixpanel(component)
                );
            // Id 19 takes only the user repository and gets no Mixpanel instance; ids 12, 22 and
            // 25 get none either.
            case 19:
                return new ForgotPasswordViewModel(
                        component.provideUserRepository()
                );
            case 20:
                return new GetStartedTutorialViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Id 21 casts sharedViewModelProvider's result to StorageState and brandingProvider's
            // result to UploadImageManager, and brandingProvider is read only in this case.
            case 21:
                return new GlobalViewModel(
                        (StorageState) component.sharedViewModelProvider.get(),
                        (UploadImageManager) component.brandingProvider.get(),
                        component.provideAppRepository(),
                        AppComponent.provideChecklistViewModel(component),
                        AppComponent.provideMixpanel(component)
                );
            case 22:
                return new KonfettiViewModel();
            case 23:
                return new LoginViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Id 24 takes ten arguments; this is the only place in this provider that builds
            // MainPageViewModel, so a change to its constructor is matched here alone.
            case 24:
                return new MainPageViewModel(
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideSessionRepository(component),
                        component.provideAppRepository(),
                        AppComponent.provideSubscriptionRepository(component),
                        (StorageState) component.sharedViewModelProvider.get(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideChecklistViewModel(component),
                        AppComponent.provideEventManager(component),
                        AppComponent.provideMixpanel(component)
                );
            // Id 25 is the only case that reads networkStatusProvider, and it casts the result to
            // NetworkStatusManager.
            case 25:
                return new MainViewModel(
                        component.provideUserRepository(),
                        component.provideAppRepository(),
                        AppComponent.provideMediaRepository(component),
                        component.provideEventRepository(),
                        (NetworkStatusManager) component.networkStatusProvider.get(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideEventManager(component)
                );
            case 26:
                return new PaywallViewModel(
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideMixpanel(component)
                );
            case 27:
                return new PreviewCameraImageViewModel(
                        component.provideAppRepository(),
                        AppComponent.provideMediaRepository(component),
                        AppComponent.provideMixpanel(component)
                );
            // Id 28 builds a new GallerySyncUseCase on each call from owner.host's app and gallery
            // repositories, while its other gallery and event repositories come from component.
            case 28:
                return new PreviewImageViewModel(
                        AppComponent.provideGalleryRepository(component),
                        component.provideEventRepository(),
                        new GallerySyncUseCase(
                                owner.host.provideAppRepository(),
                                AppComponent.provideGalleryRepository(owner.host)
                        ),
                        AppComponent.provideMixpanel(component)
                );
            // Id 29 uses event repository then Mixpanel, the same pair as id 0.
            case 29:
                return new PrivacyViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Ids 30, 37 and 38, like 6, 14, 16, 20 and 23, take the user repository then
            // Mixpanel.
            case 30:
                return new ProfileLogoViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            // Ids 31 and 36 add the app repository after Mixpanel, making it the third argument.
            case 31:
                return new ProfileViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component),
                        component.provideAppRepository()
                );
            case 32:
                return new SearchSessionViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 33:
                return new ServiceViewModel(
                        AppComponent.provideMixpanel(component)
                );
            // Id 34 has the longest dependency list and builds several objects inline on every
            // call: a GallerySyncUseCase from owner.host, and EventSubscriptionRepository and
            // GalleryPhotoSizeRepository wired to the app database and to API clients. Each get
            // for this id calls HttpClientFactory.create twice and provideAppDatabase three times,
            // so any sharing between those objects is up to those methods.
            case 34:
                return new SessionDetailViewModel(
                        AppComponent.provideGalleryRepository(component),
                        component.provideEventRepository(),
                        new GallerySyncUseCase(
                                owner.host.provideAppRepository(),
                                AppComponent.provideGalleryRepository(owner.host)
                        ),
                        AppComponent.provideSessionRepository(component),
                        component.provideAppRepository(),
                        component.provideUserRepository(),
                        new EventSubscriptionRepository(
                                new MultiStateHolder(component.provideAppDatabase()),
                                new IEventSubscriptionAPI(HttpClientFactory.create())
                        ),
                        AppComponent.provideSubscriptionRepository(component),
                        AppComponent.provideMediaRepository(component),
                        new GalleryPhotoSizeRepository(
                                new KeyStoreHolder(component.provideAppDatabase()),
                                new IGalleryAPI(HttpClientFactory.create()),
                                new ProviderHolder(component.provideAppDatabase())
                        ),
                        (StorageState) component.sharedViewModelProvider.get(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideChecklistViewModel(component),
                        AppComponent.provideEventManager(component),
                        AppComponent.provideMixpanel(component)
                );
            case 35:
                return new SessionSettingsViewModel(
                        component.provideEventRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 36:
                return new SettingsViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component),
                        component.provideAppRepository()
                );
            case 37:
                return new SetupProfileViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 38:
                return new SignupViewModel(
                        component.provideUserRepository(),
                        AppComponent.provideMixpanel(component)
                );
            case 39:
                return new SubscriptionPlanViewModel(
                        AppComponent.provideSubscriptionRepository(component),
                        component.provideEventRepository(),
                        component.provideUserRepository(),
                        AppComponent.provideMembershipRepository(component),
                        AppComponent.provideMixpanel(component)
                );
            // Id 40 gets a new SharedViewModel, made here from the app and user repositories,
            // rather than the object behind sharedViewModelProvider.
            case 40:
                return new UpdateSetupProfileViewModel(
                        component.provideUserRepository(),
                        new SharedViewModel(
                                component.provideAppRepository(),
                                component.provideUserRepository()
                        ),
                        AppComponent.provideMixpanel(component)
                );
            default:
                // Any id outside 0 to 40, for example 41 or -1, lands here, and the AssertionError
                // carries the id as its message.
                throw new AssertionError(id);
        }
    }
}
