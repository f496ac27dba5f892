package app.sync2;

import app.util2.ActionCardComponents;

import com.google.firebase.auth.FirebaseAuth;
import com.torneto.service.api.AuthAPI;
import com.torneto.service.api.IAuthAPI;
import com.torneto.service.api.IUserAPI;
import com.torneto.service.api.UserAPI;

import app.gallery2.GalleryRepository;

import app.repo.BrandingSyncDeleter;
import app.repo.EventDatabaseProvider;
import app.repo.ImageCleaner;
import app.repo.SettingsStore;
import kotlinx.coroutines.flow.Flow;

import app.event.store.EventEntityStore;
import app.event.store.EventPublicStore;
import app.event.store.EventSettingStore;

/**
 * Builds the user, plan, storage, gallery and event flows. Each action it creates is handed this
 * repository so it can reach the stores and APIs held below.
 */
public final class UserRepositoryImpl implements SyncStateListener, ChecklistService {

    public final EventDatabaseProvider eventDb;

    public final EventPublicStore eventPublicStore;

    public final EventEntityStore eventEntityStore;

    public final EventSettingStore eventSettingStore;

    public final GalleryRepository storageRepository;

    public final ImageCleaner imageCleaner;

    public final SettingsStore planSource;

    public final BrandingSyncDeleter brandingSyncDeleter;

    public final EventDatabaseProvider galleryDb;

    public final UserAPI userApi;

    public final AuthAPI authApi;

    public UserRepositoryImpl(EventDatabaseProvider eventDb,
                              EventPublicStore eventPublicStore, EventEntityStore eventEntityStore, EventSettingStore eventSettingStore,
                              GalleryRepository storageRepository, ImageCleaner imageCleaner, SettingsStore planSource, BrandingSyncDeleter brandingSyncDeleter,
                              EventDatabaseProvider galleryDb, IUserAPI userApi, IAuthAPI authApi) {
        this.eventDb = eventDb;
        this.eventPublicStore = eventPublicStore;
        this.eventEntityStore = eventEntityStore;
        this.eventSettingStore = eventSettingStore;
        this.storageRepository = storageRepository;
        this.imageCleaner = imageCleaner;
        this.planSource = planSource;
        this.brandingSyncDeleter = brandingSyncDeleter;
        this.galleryDb = galleryDb;
        this.userApi = userApi;
        this.authApi = authApi;
    }

    /**
     * The order is fixed: each action is applied to the flow returned by the one before.
     * UserExistLambda runs first, then RegisterGoogleUser, then
     * ToggleFlowCollector.
     */
    public final Flow syncCurrentUser() {
        os.k_2 userFlow = d9.q_2.y(FirebaseAuth.getInstance().f);
        Flow existFlow = d9.q_2.w((kotlin.jvm.functions.Function2) new UserExistLambda(this, null), userFlow);
        Flow registerFlow = d9.q_2.w(new RegisterGoogleUser(this, null), existFlow);
        return d9.q_2.w(new ToggleFlowCollector(this, null), registerFlow);
    }

    public final Flow loadPlan() {
        // Each load method calls eventDb.provideFlow() on every call instead of keeping the result
        // in a field.
        Flow userFlow = eventDb.provideFlow();
        os.m0_2 flowWrapper = new os.m0_2(userFlow);
        return d9.q_2.w(new ChecklistSyncAction(this, null), flowWrapper);
    }

    public final IndexedFlow mapFlow() {
        Flow userFlow = eventDb.provideFlow();
        // Unlike the load methods, this flow is not wrapped in os.m0_2. It goes straight into
        // IndexedFlow mode 7.
        return new IndexedFlow(userFlow, 7);
    }

    public final Flow loadStorage() {
        Flow userFlow = eventDb.provideFlow();
        os.m0_2 flowWrapper = new os.m0_2(userFlow);
        return d9.q_2.w(new CloudStorageSync(this, null), flowWrapper);
    }

    public final Flow observeCurrentUser() {
        os.c_2 currentFlow = h8.c_2.F0();
        os.m0_2 flowWrapper = new os.m0_2(currentFlow);
        // SyncUserLambda is applied first, and UserResponseLambda is applied to its result.
        Flow flow = d9.q_2.w((kotlin.jvm.functions.Function2) new SyncUserLambda(this, null), flowWrapper);
        return d9.q_2.w((kotlin.jvm.functions.Function2) new UserResponseLambda(this, null), flow);
    }

    public final Flow signIn(com.google.firebase.auth.AuthCredential credential) {
        ne.g_2.E(credential, "credential");
        os.c_2 authFlow = d9.q_2.g(new AuthStateListener(credential));
        // Order matters here: FetchUserExistAction runs on the auth flow, RegisterGoogleAction on
        // its result, and ToggleUpdateLambda last.
        Flow flow = d9.q_2.w(new FetchUserExistAction(this, null), authFlow);
        Flow registered = d9.q_2.w(new RegisterGoogleAction(this, null), flow);
        return d9.q_2.w(new ToggleUpdateLambda(this, null), registered);
    }

    public final Flow loadGallery() {
        Flow userFlow = eventDb.provideFlow();
        os.m0_2 flowWrapper = new os.m0_2(userFlow);
        return d9.q_2.w(new CloudStorageQuery(this), flowWrapper);
    }

    public final Flow loadEvents() {
        Flow userFlow = eventDb.provideFlow();
        os.m0_2 flowWrapper = new os.m0_2(userFlow);
        return d9.q_2.w(new ChecklistQuery(this), flowWrapper);
    }

    /** The user sync under the name its refresh callers use: {@link #observeCurrentUser}. */
    public final Flow loadAllData() {
        return observeCurrentUser();
    }

    /**
     * The password reset email for {@code email}: Firebase sends it ({@link FirebaseSignInCoroutine}),
     * then the flow emits Unit; it fails with Firebase's error.
     */
    public final Flow sendPasswordResetEmailFlow2(String email) {
        return d9.q_2.g(new FirebaseSignInCoroutine(email));
    }

    /** The stored user under the name the profile set-up uses: {@link #mapFlow}. */
    public final Flow observeProfile() {
        return mapFlow();
    }

    /** The user sync under the name its retrying sync task uses: {@link #observeCurrentUser}. */
    public final Flow userFlow() {
        return observeCurrentUser();
    }

    /** The stored checklist of the signed-in user: {@link #loadEvents}. */
    @Override
    public final Flow getChecklist() {
        return loadEvents();
    }

    /** The checklist sync (GET user/checklist, stored): {@link #loadPlan}. */
    @Override
    public final Flow synchronizePlan() {
        return loadPlan();
    }

    /** POST user/checklist with the onboarding flags that are not null. */
    @Override
    public final Flow updateOnboarding(Boolean albumCreate, Boolean albumUploadWebsite, Boolean albumUploadMobile,
                                       Boolean albumShareFirstPhoto, Boolean brandingProfileFilling) {
        return ActionCardComponents.namedFlow("updateOnboarding", new ChecklistUpdate(this, albumCreate,
                albumUploadWebsite, albumUploadMobile, albumShareFirstPhoto, brandingProfileFilling));
    }

    @Override
    public final Flow syncUser() {
        return syncCurrentUser();
    }

    @Override
    public final Flow observeFirstTimeUpload() {
        return FirstTimeUploadKt.firstTimeUpload(this);
    }
}
