/*
 * Base activity that lazily builds one component manager under a lock, serves it through
 * getComponent(), and replaces the default view-model factory. To build that factory it resolves
 * the view-model registry from this activity, then wraps the base factory with the registry's
 * names and its two components.
 */
package app.navigation;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.components.ComponentManager;
import app.context.ContextListener;
import app.shared.ViewModelArgs;
import app.util4.AppHelpers;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelNamesProvider;
import com.google.common.collect.ImmutableSet;
import java.util.Objects;

public abstract class InjectableActivity extends ComponentActivity implements ComponentManager {
    /**
     * Marked volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile tm.b_2 component;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    // Double-checked lazy creation of the activity component manager.
    @Override
    public final Object getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                // The second check, under the lock, stops two racing threads from each building a
                // manager.
                if (component == null) {
                    component = new tm.b_2((Activity) this);
                }
            }
        }
        return component.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();

        ViewModelNamesProvider genericProvider =
                AppHelpers.resolveComponent(ViewModelNamesProvider.class, this);
        // The cast throws ClassCastException unless the resolved provider is a ViewModelRegistry.
        ViewModelRegistry registry = (ViewModelRegistry) genericProvider;

        ImmutableSet<String> viewModelClassNames = registry.viewModelClassNames();
        ViewModelArgs args = new ViewModelArgs(registry.contextProvider, registry.sharedProvider);

        // requireNonNull throws at once if the superclass returned no base factory.
        ViewModelFactory hiltViewModelFactory = new ViewModelFactory(viewModelClassNames, Objects.requireNonNull(baseFactory), args);

        return hiltViewModelFactory;
    }
}
