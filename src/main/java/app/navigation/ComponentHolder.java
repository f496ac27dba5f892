package app.navigation;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.Unit;
import pipeline.ListFactory;

public final class ComponentHolder {
    private RealmImpl component;

    // Lazily creates the component once, then hands it out.
    public final RealmImpl getComponent() {
        // Creating and storing under the lock ensures concurrent first callers never build two
        // components.
        synchronized (this) {
            if (component == null) {
                component = ListFactory.create();
            }
            Unit unit = Unit.INSTANCE;
        }
        // Read after the lock, so every caller gets the one stored instance.
        RealmImpl currentComponent = this.component;
        ne.g_2.B(currentComponent);
        return currentComponent;
    }

    /** {@link #getComponent()}, under the name the lazy Realm providers call. */
    public final RealmImpl get() {
        return getComponent();
    }
}
