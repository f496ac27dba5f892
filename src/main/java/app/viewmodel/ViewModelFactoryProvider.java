package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * The activity component's entry point from which hiltViewModel() builds a navigation entry's
 * view-model factory: the view models' keys and the builder of their component.
 */
public interface ViewModelFactoryProvider extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
