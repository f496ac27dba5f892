/*
 * Builds the app's dependency graph by hand. Most provide methods build a fresh repository, store
 * or view model on every call, over the one ComponentHolder kept on the App context and new API
 * clients from ApiClientFactory.createClient. The constructor creates the ValueProvider fields,
 * each keyed by a ProviderFactory index. Three of them go through InstanceProvider.create and one
 * goes through LazyProvider, while checklistProvider and sharedProvider stay as plain factories.
 * The static provide methods take the component as an argument so that ProviderFactory and
 * ProviderHolder can call them. The application context must be set before any provider that reads
 * it runs.
 */
package app.navigation;

import android.content.Context;

import com.torneto.quickfire.App;
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel;
import com.torneto.service.api.IAuthAPI;
import com.torneto.service.api.IBrandingAPI;
import com.torneto.service.api.IEventAPI;
import com.torneto.service.api.IGalleryAPI;
import com.torneto.service.api.IMediaAPI;
import com.torneto.service.api.IMembershipInfoAPI;
import com.torneto.service.api.IS3API;
import com.torneto.service.api.ISubscriptionAPI;
import com.torneto.service.api.IUserAPI;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.billing.ActionChannel;
import app.billing.ChecklistHelper;
import app.billing.NetworkStatusManager;
import app.billing.PreferenceStore;
import app.billing.SyncUseCase;
import app.camera.CameraEventController;
import app.crypto.provider.MembershipRepository;
import app.event.store.EventEntityStore;
import app.event.store.EventPublicStore;
import app.event.store.EventSettingStore;
import app.gallery2.KeyStoreHolder;
import app.gallery2.ProviderHolder;
import app.repo.BrandingSyncDeleter;
import app.repo.EventDatabaseProvider;
import app.repo.ImageCleaner;
import app.repo.SettingsStore;
import app.shared.GalleryRepository;
import app.shared.LazyHolder;
import app.shared.LiveDataHolder;
import app.sync2.AppRepository;
import app.sync2.GalleryPhotoSizeRepository;
import app.sync2.MediaRepository;
import app.sync2.SubscriptionRepository;
import app.sync2.UserRepositoryImpl;
import app.util2.ComposeHelpers;
import components.ComponentRoot;
import deps.InstanceProvider;
import deps.LazyProvider;
import holders.ComponentHolderMarker;
import inject.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import network.ApiClientFactory;
import startup.EmojiInitializer;

public final class AppComponent implements AppComponentContract, ComponentRoot, ComponentHolderMarker {

    public final AppComponent self = this;
    /**
     * Holds the context that the providers read; provideAppRepository and provideAppDatabase cast
     * it to App.
     */
    public final EmojiInitializer application;
    public ValueProvider networkStatusProvider;
    public ValueProvider sharedViewModelProvider;
    public ValueProvider brandingProvider;
    /**
     * Index 0 gives the ProviderHolder that creates CameraWorker instances for WorkManager.
     */
    public ValueProvider scopedProvider;
    /**
     * Indices 4 and 5 are stored without a wrapper, so each get on them builds a new
     * ChecklistViewModel or SharedViewModel.
     */
    public ProviderFactory checklistProvider;
    public ProviderFactory sharedProvider;

    public AppComponent(EmojiInitializer emojiInitializer) {
        this.application = emojiInitializer;
        // These indices must match ProviderFactory.get: 1 builds the network status manager, 2 a
        // StorageState and 3 the UploadImageManager.
        this.networkStatusProvider = InstanceProvider.create(new ProviderFactory(this, 1));
        this.sharedViewModelProvider = InstanceProvider.create(new ProviderFactory(this, 2));
        this.brandingProvider = InstanceProvider.create(new ProviderFactory(this, 3));
        // It is typed as a ValueProvider so that the instanceof test below decides whether to wrap
        // it.
        ValueProvider providerFactory = new ProviderFactory(this, 0);
        Object uninitialized = LazyProvider.UNINITIALIZED;
        // Wraps the factory once so it is only created on first use.
        this.scopedProvider = (providerFactory instanceof LazyProvider) || (providerFactory instanceof InstanceProvider) ? providerFactory : new LazyProvider(providerFactory);
        this.checklistProvider = new ProviderFactory(this, 4);
        this.sharedProvider = new ProviderFactory(this, 5);
    }

    /**
     * Returns the process-wide ChecklistHelper. The first caller to get ChecklistHelper.mutex
     * creates it, and later callers receive that same instance. The repositories built above the
     * lock are then discarded unused. The lock covers only the null check and the assignment, not
     * the building of the dependencies.
     */
    public static ActionChannel provideEventManager(AppComponent appComponent) {
        UserRepositoryImpl provideUserRepository = appComponent.provideUserRepository();
        PreferenceStore provideAppRepository = appComponent.provideAppRepository();
        GalleryPhotoSizeRepository galleryPhotoSizeRepository = new GalleryPhotoSizeRepository(new KeyStoreHolder(appComponent.provideAppDatabase()), new IGalleryAPI(ApiClientFactory.createClient()), new ProviderHolder(appComponent.provideAppDatabase()));
        ActionChannel actionChannel;
        synchronized (ChecklistHelper.mutex) {
            if (ChecklistHelper.instance == null) {
                ChecklistHelper.instance = new ChecklistHelper(provideUserRepository, provideAppRepository, galleryPhotoSizeRepository);
            }
            actionChannel = ChecklistHelper.instance;
            // Backs the Kotlin non-null return type and throws NullPointerException if the field
            // is null here.
            Intrinsics.checkNotNull(actionChannel);
        }
        return actionChannel;
    }

    /**
     * Builds a new ChecklistViewModel on every call. The NetworkStatusManager is taken from
     * networkStatusProvider (index 1) instead of being built here, while the three repositories
     * are new.
     */
    public static ChecklistViewModel provideChecklistViewModel(AppComponent appComponent) {
        UserRepositoryImpl provideUserRepository = appComponent.provideUserRepository();
        NetworkStatusManager networkStatusManager = (NetworkStatusManager) appComponent.networkStatusProvider.get();
        AppRepository provideBrandingRepository = appComponent.provideBrandingRepository();
        PreferenceStore provideAppRepository = appComponent.provideAppRepository();
        // Throws if that provider returned null, before the view model is constructed.
        Intrinsics.checkNotNullParameter(networkStatusManager, "networkStatusManager");
        return new ChecklistViewModel(provideUserRepository, networkStatusManager, provideBrandingRepository, provideAppRepository);
    }

    public static SyncUseCase provideSessionRepository(AppComponent appComponent) {
        // Pairs the preference store with a new CameraEventController over the same database
        // holder.
        return new SyncUseCase(appComponent.provideAppRepository(), appComponent.provideEventRepository());
    }

    /**
     * The inner GalleryRepository is the app.gallery2 local store, and the returned one is the
     * app.shared type. Each API client comes from its own createClient call.
     */
    public static GalleryRepository provideGalleryRepository(AppComponent appComponent) {
        return new GalleryRepository(appComponent.provideUserDataSource(), new app.gallery2.GalleryRepository(appComponent.provideAppDatabase()), new IGalleryAPI(ApiClientFactory.createClient()), new IMediaAPI(ApiClientFactory.createClient()));
    }

    public static MediaRepository provideMediaRepository(AppComponent appComponent) {
        return new MediaRepository(appComponent.provideUserDataSource(), new ImageCleaner(appComponent.provideAppDatabase()), new IMediaAPI(ApiClientFactory.createClient()), new IS3API(ApiClientFactory.createClient()));
    }

    public static MembershipRepository provideMembershipRepository(AppComponent appComponent) {
        // Throws NullPointerException here if appComponent is null, before any client is created.
        appComponent.getClass();
        return new MembershipRepository(new IMembershipInfoAPI(ApiClientFactory.createClient()), appComponent.provideUserDataSource(), new LiveDataHolder(appComponent.provideAppDatabase()));
    }

    public static SubscriptionRepository provideSubscriptionRepository(AppComponent appComponent) {
        return new SubscriptionRepository(new LazyHolder(appComponent.provideAppDatabase()), new ISubscriptionAPI(ApiClientFactory.createClient()), appComponent.provideUserDataSource());
    }

    public static MixpanelAPI provideMixpanel(AppComponent appComponent) {
        // Reads the context from the application, the same way the other providers do, and gets
        // the Mixpanel instance for the build's token.
        Context context = appComponent.application.context;
        ComposeHelpers.checkNonNullProvision(context);
        MixpanelAPI mixpanelInstance = MixpanelAPI.getInstance(context, com.torneto.quickfire.BuildConfig.MIXPANEL_TOKEN, false);
        Intrinsics.checkNotNullExpressionValue(mixpanelInstance, "getInstance(context, Bui\u2026ig.MIXPANEL_TOKEN, false)");
        return mixpanelInstance;
    }

    /**
     * Casts the context to App, so a context of any other type throws ClassCastException.
     */
    public final PreferenceStore provideAppRepository() {
        Context context = this.application.context;
        ComposeHelpers.checkNonNullProvision(context);
        return new PreferenceStore((App) context);
    }

    public final AppRepository provideBrandingRepository() {
        return new AppRepository(provideUserDataSource(), new BrandingSyncDeleter(provideAppDatabase()), new IBrandingAPI(ApiClientFactory.createClient()), new IEventAPI(ApiClientFactory.createClient()));
    }

    public final CameraEventController provideEventRepository() {
        return new CameraEventController(provideUserDataSource(), new EventEntityStore(provideAppDatabase()), new EventSettingStore(provideAppDatabase()), new EventPublicStore(provideAppDatabase()), new IEventAPI(ApiClientFactory.createClient()));
    }

    public final EventDatabaseProvider provideUserDataSource() {
        // Passes 1 as the second argument, while provideUserRepository builds a second
        // EventDatabaseProvider with 0.
        return new EventDatabaseProvider(provideAppDatabase(), 1);
    }

    /**
     * Builds the user repository from eleven collaborators: nine sources and stores over the one
     * database holder, plus the user and auth API clients.
     */
    public final UserRepositoryImpl provideUserRepository() {
        return new UserRepositoryImpl(provideUserDataSource(), new EventPublicStore(provideAppDatabase()), new EventEntityStore(provideAppDatabase()), new EventSettingStore(provideAppDatabase()), new app.gallery2.GalleryRepository(provideAppDatabase()), new ImageCleaner(provideAppDatabase()), new SettingsStore(provideAppDatabase()), new BrandingSyncDeleter(provideAppDatabase()), new EventDatabaseProvider(provideAppDatabase(), 0), new IUserAPI(ApiClientFactory.createClient()), new IAuthAPI(ApiClientFactory.createClient()));
    }

    /**
     * Every storage-backed provider here goes through this method, so they all share
     * App.componentHolder instead of each opening its own.
     */
    public final ComponentHolder provideAppDatabase() {
        EmojiInitializer emojiInitializer = this.application;
        Context context = emojiInitializer.context;
        ComposeHelpers.checkNonNullProvision(context);
        ComponentHolder componentHolder = ((App) context).componentHolder;
        ComposeHelpers.checkNonNullProvision(componentHolder);
        return componentHolder;
    }
}
