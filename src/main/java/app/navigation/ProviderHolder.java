/*
 * A Hilt assisted worker factory that builds CameraWorker from the AppComponent it reaches through
 * its ProviderFactory. Each create call builds new repositories and a new ProcessingState. The
 * NetworkStatusManager and StorageState come from the component's providers, and the
 * ChecklistHelper is the shared instance from provideEventManager.
 */
package app.navigation;

public final class ProviderHolder implements androidx.hilt.work.WorkerAssistedFactory<com.torneto.quickfire.worker.CameraWorker> {

    /**
     * Used only to reach the component; its index is not read here.
     */
    public final ProviderFactory factory;

    public ProviderHolder(ProviderFactory providerFactory) {
        this.factory = providerFactory;
    }

    /**
     * Builds the camera worker WorkManager asks the Hilt worker factory for, with the component's
     * repositories, stores and trackers.
     */
    @Override
    public com.torneto.quickfire.worker.CameraWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
        AppComponent component = factory.component;
        return new com.torneto.quickfire.worker.CameraWorker(context, parameters, component.provideUserRepository(),
                AppComponent.provideMediaRepository(component), AppComponent.provideGalleryRepository(component),
                component.provideAppRepository(), (app.billing.NetworkStatusManager) component.networkStatusProvider.get(),
                (app.billing.StorageState) component.sharedViewModelProvider.get(), new app.billing.ProcessingState(),
                AppComponent.provideEventManager(component), AppComponent.provideMixpanel(component));
    }
}
