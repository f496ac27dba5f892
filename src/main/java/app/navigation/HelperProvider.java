/*
 * Supplies a new RetainedLifecycleImpl on every get() call, so no two callers share one.
 */
package app.navigation;

import app.inject.ObjectProvider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class HelperProvider implements ObjectProvider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
