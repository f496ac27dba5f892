/*
 * Supplies view model providers keyed by class name: the constructor builds 41
 * ScreenViewModelProvider slots, each given the host AppComponent, this registry and a running
 * index from 0 to 40, and getHiltViewModelMap places them, along with two providers taken from the
 * host, into a class-keyed map. The assisted map is always empty. Slots are created once per
 * registry, while the map is rebuilt on every call, so the same provider objects appear in each
 * map returned.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class PageRegistry implements sm.e_2, vm.a {
    /**
     * The app component passed to every slot and the source of checklistProvider and
     * sharedProvider, which fill the two map entries not backed by a slot.
     */
    public final AppComponent host;

    /**
     * Each slotN is built with index N because the constructor assigns them in numeric order with
     * i counting from 0; the fields are public and not final, so the map reads whatever they hold
     * when it is built.
     */
    public ScreenViewModelProvider slot0;
    public ScreenViewModelProvider slot1;
    public ScreenViewModelProvider slot2;
    public ScreenViewModelProvider slot3;
    public ScreenViewModelProvider slot4;
    public ScreenViewModelProvider slot5;
    public ScreenViewModelProvider slot6;
    public ScreenViewModelProvider slot7;
    public ScreenViewModelProvider slot8;
    public ScreenViewModelProvider slot9;
    public ScreenViewModelProvider slot10;
    public ScreenViewModelProvider slot11;
    public ScreenViewModelProvider slot12;
    public ScreenViewModelProvider slot13;
    public ScreenViewModelProvider slot14;
    public ScreenViewModelProvider slot15;
    public ScreenViewModelProvider slot16;
    public ScreenViewModelProvider slot17;
    public ScreenViewModelProvider slot18;
    public ScreenViewModelProvider slot19;
    public ScreenViewModelProvider slot20;
    public ScreenViewModelProvider slot21;
    public ScreenViewModelProvider slot22;
    public ScreenViewModelProvider slot23;
    public ScreenViewModelProvider slot24;
    public ScreenViewModelProvider slot25;
    public ScreenViewModelProvider slot26;
    public ScreenViewModelProvider slot27;
    public ScreenViewModelProvider slot28;
    public ScreenViewModelProvider slot29;
    public ScreenViewModelProvider slot30;
    public ScreenViewModelProvider slot31;
    public ScreenViewModelProvider slot32;
    public ScreenViewModelProvider slot33;
    public ScreenViewModelProvider slot34;
    public ScreenViewModelProvider slot35;
    public ScreenViewModelProvider slot36;
    public ScreenViewModelProvider slot37;
    public ScreenViewModelProvider slot38;
    public ScreenViewModelProvider slot39;
    public ScreenViewModelProvider slot40;

    /**
     * Every slot receives the same host and this registry, so all 41 providers are built from one
     * component instance.
     */
    public PageRegistry(AppComponent host, ViewModelComponent scopedBridge) {
        this.host = host;
        // i is post-incremented once per line, so the index a slot gets equals its position among
        // these lines; adding, removing or reordering a line shifts the index of every slot after
        // it, and the slot numbers used in getHiltViewModelMap would then no longer match those
        // indices.
        int i = 0;
        slot0 = new ScreenViewModelProvider(host, this, i++);
        slot1 = new ScreenViewModelProvider(host, this, i++);
        slot2 = new ScreenViewModelProvider(host, this, i++);
        slot3 = new ScreenViewModelProvider(host, this, i++);
        slot4 = new ScreenViewModelProvider(host, this, i++);
        slot5 = new ScreenViewModelProvider(host, this, i++);
        slot6 = new ScreenViewModelProvider(host, this, i++);
        slot7 = new ScreenViewModelProvider(host, this, i++);
        slot8 = new ScreenViewModelProvider(host, this, i++);
        slot9 = new ScreenViewModelProvider(host, this, i++);
        slot10 = new ScreenViewModelProvider(host, this, i++);
        slot11 = new ScreenViewModelProvider(host, this, i++);
        slot12 = new ScreenViewModelProvider(host, this, i++);
        slot13 = new ScreenViewModelProvider(host, this, i++);
        slot14 = new ScreenViewModelProvider(host, this, i++);
        slot15 = new ScreenViewModelProvider(host, this, i++);
        slot16 = new ScreenViewModelProvider(host, this, i++);
        slot17 = new ScreenViewModelProvider(host, this, i++);
        slot18 = new ScreenViewModelProvider(host, this, i++);
        slot19 = new ScreenViewModelProvider(host, this, i++);
        slot20 = new ScreenViewModelProvider(host, this, i++);
        slot21 = new ScreenViewModelProvider(host, this, i++);
        slot22 = new ScreenViewModelProvider(host, this, i++);
        slot23 = new ScreenViewModelProvider(host, this, i++);
        slot24 = new ScreenViewModelProvider(host, this, i++);
        slot25 = new ScreenViewModelProvider(host, this, i++);
        slot26 = new ScreenViewModelProvider(host, this, i++);
        slot27 = new ScreenViewModelProvider(host, this, i++);
        slot28 = new ScreenViewModelProvider(host, this, i++);
        slot29 = new ScreenViewModelProvider(host, this, i++);
        slot30 = new ScreenViewModelProvider(host, this, i++);
        slot31 = new ScreenViewModelProvider(host, this, i++);
        slot32 = new ScreenViewModelProvider(host, this, i++);
        slot33 = new ScreenViewModelProvider(host, this, i++);
        slot34 = new ScreenViewModelProvider(host, this, i++);
        slot35 = new ScreenViewModelProvider(host, this, i++);
        slot36 = new ScreenViewModelProvider(host, this, i++);
        slot37 = new ScreenViewModelProvider(host, this, i++);
        slot38 = new ScreenViewModelProvider(host, this, i++);
        slot39 = new ScreenViewModelProvider(host, this, i++);
        // slot40 takes index 40, the last; i ends at 41.
        slot40 = new ScreenViewModelProvider(host, this, i++);
    }

    /**
     * The view models' providers by class name, as ViewModelRegistry lists them: the slots in
     * their order, and the app component's checklist and shared view models.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A LinkedHashMap keeps entries in the order put below, which is alphabetical by simple
        // class name rather than by slot number; a key put twice would replace its earlier
        // provider, so each fully qualified name must appear once.
        Map<String, Provider<ViewModel>> providers = new LinkedHashMap<>();
        // The raw Provider casts let slots and host providers enter a map typed
        // Provider<ViewModel>; the rawtypes and unchecked suppressions cover them, and an object
        // that is not a Provider would fail here with ClassCastException.
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel", (Provider) slot0);
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel", (Provider) slot1);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel", (Provider) slot2);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel", (Provider) slot3);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_brand.CameraBrandInstructionViewModel", (Provider) slot4);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel", (Provider) slot5);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel", (Provider) slot6);
        // ChecklistViewModel comes from host.checklistProvider rather than a slot, so it sits
        // between slot6 and slot7 and no slot index is spent on it.
        providers.put("com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel", (Provider) host.checklistProvider);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel", (Provider) slot7);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel", (Provider) slot8);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel", (Provider) slot9);
        // Two view models share the simple name CreateSessionViewModel; the fully qualified keys
        // differ by package, so slot10 and slot11 both stay in the map.
        providers.put("com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel", (Provider) slot10);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.CreateSessionViewModel", (Provider) slot11);
        providers.put("com.torneto.quickfire.ui.component.CustomEasyCropImageViewModel", (Provider) slot12);
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel", (Provider) slot13);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel", (Provider) slot14);
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel", (Provider) slot15);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel", (Provider) slot16);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel", (Provider) slot17);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel", (Provider) slot18);
        providers.put("com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel", (Provider) slot19);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.help.GetStartedTutorialViewModel", (Provider) slot20);
        providers.put("com.torneto.quickfire.GlobalViewModel", (Provider) slot21);
        providers.put("com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel", (Provider) slot22);
        providers.put("com.torneto.quickfire.ui.screen.login.LoginViewModel", (Provider) slot23);
        providers.put("com.torneto.quickfire.ui.screen.main_page.MainPageViewModel", (Provider) slot24);
        providers.put("com.torneto.quickfire.MainViewModel", (Provider) slot25);
        providers.put("com.torneto.quickfire.ui.screen.paywall.PaywallViewModel", (Provider) slot26);
        providers.put("com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel", (Provider) slot27);
        providers.put("com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel", (Provider) slot28);
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel", (Provider) slot29);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel", (Provider) slot30);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel", (Provider) slot31);
        providers.put("com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel", (Provider) slot32);
        providers.put("com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel", (Provider) slot33);
        providers.put("com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel", (Provider) slot34);
        providers.put("com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel", (Provider) slot35);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel", (Provider) slot36);
        providers.put("com.torneto.quickfire.ui.screen.register.SetupProfileViewModel", (Provider) slot37);
        // SharedViewModel also comes from the host, from sharedProvider, and sits between slot37
        // and slot38.
        providers.put("com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel", (Provider) host.sharedProvider);
        providers.put("com.torneto.quickfire.ui.screen.register.SignupViewModel", (Provider) slot38);
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel", (Provider) slot39);
        // The last of 43 entries: 41 slots plus the two host providers.
        providers.put("com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel", (Provider) slot40);
        // LazyClassKeyMap.of wraps the string-keyed map so lookups by Class go through the class
        // name, and the classes named here need not be loaded just to build it.
        return LazyClassKeyMap.of(providers);
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add assisted entries to the result.
        return Collections.emptyMap();
    }
}
