package app.viewmodel;

/** The activity component's entry point that lists the names of the view models the component builds (ViewModelRegistry). */
public interface ViewModelNamesProvider {
}
