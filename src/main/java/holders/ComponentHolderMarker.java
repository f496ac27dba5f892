package holders;

/** Marks a component of the app's component tree (the root AppComponent and its children). */
public interface ComponentHolderMarker {
}
