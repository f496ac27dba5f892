/*
 * A retained component between AppComponent and the per-activity components. It keeps the parent
 * and a provider for the retained lifecycle, and builds a ViewModelRegistry for each activity. The
 * builder's activity step returns the builder unchanged, so build depends only on the parent and
 * this component.
 */
package app.navigation;

import components.ComponentBinding;
import components.ComponentEntry;
import deps.InstanceProvider;
import holders.ComponentHolderMarker;
import inject.ValueProvider;
import app.contract.Marker;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ViewModelComponent implements Marker, ComponentEntry, ComponentBinding, ComponentHolderMarker {

    public final ViewModelComponent self = this;
    public final AppComponent parent;
    /**
     * Created once through InstanceProvider.create from a HelperProvider;
     * getActivityRetainedLifecycle casts whatever it returns.
     */
    public ValueProvider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent) {
        this.parent = appComponent;
        this.viewModelProvider = InstanceProvider.create(new HelperProvider());
    }

    /** Builds this activity's component (ViewModelRegistry) over the app's component and this one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Captured because, inside the anonymous builder, this refers to the builder rather than
        // to this component.
        ViewModelComponent retained = this;
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelRegistry(parent, retained);
            }
        };
    }

    /** The retained lifecycle, cleared when the activity's retained view model is. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelProvider.get();
    }
}
