package app.sync2;

import kotlinx.coroutines.flow.Flow;
import app.camera.connect.Flows;
import app.repo.BrandingSyncDeleter;
import app.repo.EventDatabaseProvider;
import com.torneto.service.api.BrandingAPI;
import com.torneto.service.api.EventAPI;
import com.torneto.service.api.IBrandingAPI;
import com.torneto.service.api.IEventAPI;

/**
 * Each observe method pairs a suspend lambda with the local store's observe() stream through
 * Flows.buildFlow, so all four flows are driven by the same local store.
 */
public final class AppRepository implements Repository {
   public final BrandingAPI brandingApi;
   public final EventAPI eventApi;
   public final EventDatabaseProvider localStore;
   public final BrandingSyncDeleter remoteStore;

   public AppRepository(EventDatabaseProvider localStore, BrandingSyncDeleter remoteStore, IBrandingAPI brandingApi, IEventAPI eventApi) {
      this.localStore = localStore;
      this.remoteStore = remoteStore;
      // The interface arguments are cast to their concrete classes, so passing any other
      // implementation fails here with ClassCastException.
      this.brandingApi = (BrandingAPI)brandingApi;
      this.eventApi = (EventAPI)eventApi;
   }

   /** {@link #remoteStore}, under the name the profile save reads it by. */
   public final BrandingSyncDeleter getSyncDeleter() {
      return this.remoteStore;
   }

   public final Flow observeUser() {
      return Flows.buildFlow(new UserFlowProviderLambda(this, null), new os.m0_2(this.localStore.observe()));
   }

   public final Flow observeEvent(String id) {
      return Flows.buildFlow(new BrandingProfileLoad(this, id), new os.m0_2(this.localStore.observe()));
   }

   public final Flow observeEvents() {
      return Flows.buildFlow(new BrandingCoroutine(this, null), new os.m0_2(this.localStore.observe()));
   }

   public final Flow observeEventById(String id) {
      return Flows.buildFlow(new SyncSingleBrandingAction(this, id, null), new os.m0_2(this.localStore.observe()));
   }

   /**
    * Sets the branding of album (session) {@code albumId} with the API ("updateAlbumBranding"):
    * the branding profile {@code profileId} and whether the profile and the app's own branding
    * show on its gallery; a null flag is sent as null.
    */
   public final Flow updateBrandingAlbum(String albumId, String profileId, Boolean showProfile, Boolean showBranding) {
      return Flows.buildFlow(new AlbumBrandingLambda(this, albumId, profileId, showProfile, showBranding, null), new os.m0_2(this.localStore.observe()));
   }
}
