package app.navigation;

import app.inject.ObjectProvider;
import app.viewmodel.SavedStateStore;

public final class HelperProvider implements ObjectProvider {

    @Override
    public final Object get() {
        // Every get() builds a new SavedStateStore; nothing is cached.
        return new SavedStateStore();
    }
}
