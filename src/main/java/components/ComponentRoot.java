package components;

/** Marks the app's root (singleton) component, AppComponent. */
public interface ComponentRoot {
}
