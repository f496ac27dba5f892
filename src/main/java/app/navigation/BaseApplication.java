/*
 * Hilt application base that, on its first onCreate, builds a worker factory and stores it on the
 * App subclass before the platform onCreate runs. The factory's map has one entry: a worker class
 * name string mapped to the scoped provider of the component that the manager builds through
 * AppComponentSupplier.
 */
package app.navigation;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import java.util.Map;
import com.torneto.quickfire.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import di.AppComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        new AppComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps the factory setup to one run even if onCreate is entered again.
        if (!initialized) {
            initialized = true;
            Object[] entries = new Object[2];
            entries[0] = "com.torneto.quickfire.worker.CameraWorker";
            AppComponent component = (AppComponent) generatedComponent();
            // This cast only succeeds when the running subclass is App.
            App app = (App) this;
            entries[1] = component.scopedProvider;
            Map workerFactories = Map.of(entries[0], entries[1]);
            app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        }
        super.onCreate();
    }
}
