package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Set;

/**
 * The activity's view-model factory: a view model named in {@code names} comes from the
 * view-model component that {@code builder} makes (Hilt's HiltViewModelFactory), any other from
 * {@code delegate}.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final HiltViewModelFactory factory;

    public ViewModelFactory(Set<String> names, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.factory = new HiltViewModelFactory(ViewModelKeys.of(names), delegate, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
