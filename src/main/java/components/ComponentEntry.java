package components;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** The retained component's entry point to the builder of the activity component. */
public interface ComponentEntry extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
