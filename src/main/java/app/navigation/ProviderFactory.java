/*
 * A ValueProvider whose get switches on a fixed index to build one dependency from AppComponent: 0
 * the CameraWorker factory, 1 NetworkStatusManager, 2 StorageState, 3 UploadImageManager, 4
 * ChecklistViewModel and 5 SharedViewModel. Every get builds a new object. Any reuse comes from
 * the wrapper that AppComponent puts around the factory. An index outside 0 to 5 throws
 * AssertionError carrying the index.
 */
package app.navigation;

import android.content.Context;

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;

import app.billing.NetworkStatusManager;
import app.billing.PreferenceStore;
import app.billing.ProcessingState;
import app.billing.StorageState;
import app.sync2.UserRepositoryImpl;
import app.util2.ComposeHelpers;
import data.UploadImageManager;
import inject.ValueProvider;

public final class ProviderFactory implements ValueProvider {

    public final AppComponent component;
    public final int index;

    public ProviderFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        switch (this.index) {
            case 0:
                // Hands the factory itself to the worker factory, so the worker factory can reach
                // the component later.
                return new ProviderHolder(this);
            case 1:
                // Only this case reads the context directly, and it needs the application context
                // to be set.
                Context context = appComponent.application.context;
                ComposeHelpers.checkNonNullProvision(context);
                return new NetworkStatusManager(context);
            case 2:
                return new StorageState();
            case 3:
                return new UploadImageManager(AppComponent.provideMediaRepository(appComponent));
            case 4:
                return AppComponent.provideChecklistViewModel(appComponent);
            case 5:
                // Both repositories are built fresh for each SharedViewModel.
                PreferenceStore provideAppRepository = appComponent.provideAppRepository();
                UserRepositoryImpl provideUserRepository = appComponent.provideUserRepository();
                return new SharedViewModel(provideAppRepository, provideUserRepository);
            default:
                throw new AssertionError(this.index);
        }
    }
}
