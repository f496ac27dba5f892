package vm;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's entry point to the view models' providers by class (R8's name). */
public interface a extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
