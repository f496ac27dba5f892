package app.navigation;

/** The contract of the app's root component, which BaseApplication's component manager hands out. */
public interface AppComponentContract {
}
