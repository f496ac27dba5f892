package app.navigation;

import app.data.Database;
import app.planning.PlanWriter;
import kotlin.Unit;
import pipeline.ListFactory;

public final class ComponentHolder {
    public PlanWriter component;

    // Lazily creates the component once, then hands it out.
    public final Database getComponent() {
        // Creating and storing under the lock ensures concurrent first callers never build two
        // components.
        synchronized (this) {
            if (component == null) {
                component = ListFactory.create();
            }
            Unit unit = Unit.INSTANCE;
        }
        // Read after the lock, so every caller gets the one stored instance.
        PlanWriter currentComponent = this.component;
        ne.g_2.B(currentComponent);
        return currentComponent;
    }
}
