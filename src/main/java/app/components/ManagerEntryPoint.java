package app.components;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The activity component (ViewModelRegistry): a Hilt component whose entry points are looked up on it. */
public interface ManagerEntryPoint extends ActivityComponent, GeneratedComponent {
}
