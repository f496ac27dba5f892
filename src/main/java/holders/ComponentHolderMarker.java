package holders;

import dagger.hilt.internal.GeneratedComponent;

/** Marks a component of the app's component tree (the root AppComponent and its children): Hilt looks entry points up on it. */
public interface ComponentHolderMarker extends GeneratedComponent {
}
