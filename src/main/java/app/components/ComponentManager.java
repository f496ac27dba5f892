package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component manager as this copy names it: {@link #getComponent()} is the component that
 * {@code generatedComponent()} hands to Hilt's entry-point lookups (EntryPoints.get).
 */
public interface ComponentManager extends GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
