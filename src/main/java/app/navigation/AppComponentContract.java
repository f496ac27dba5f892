/*
 * Builds Hilt's activity-retained component from the app's root component. The default method
 * casts the implementing object to AppComponent, and its builder's build() wraps that component in
 * a ViewModelComponent.
 */
package app.navigation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The contract of the app's root component, which BaseApplication's component manager hands out:
 * an activity's retained component (ViewModelComponent) is built from it.
 */
public interface AppComponentContract extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast succeeds only when the implementing object is an AppComponent; any other
        // implementer throws ClassCastException here.
        AppComponent component = (AppComponent) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() call makes a new ViewModelComponent over the same root component.
                return new ViewModelComponent(component);
            }
        };
    }
}
