package app.shared;

import androidx.lifecycle.SavedStateHandle;
import app.navigation.AppComponent;
import app.navigation.PageRegistry;
import app.navigation.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component (PageRegistry) from the app's component and the activity's
 * retained component. The view models take neither the saved-state handle nor the lifecycle.
 */
public final class ViewModelArgs implements ViewModelComponentBuilder {
    public final AppComponent contextProvider;
    public final ViewModelComponent sharedProvider;

    public ViewModelArgs(AppComponent contextProvider, ViewModelComponent sharedProvider) {
        this.contextProvider = contextProvider;
        this.sharedProvider = sharedProvider;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public PageRegistry build() {
        return new PageRegistry(contextProvider, sharedProvider);
    }
}
