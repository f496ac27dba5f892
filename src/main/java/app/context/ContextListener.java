package app.context;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.navigation.InjectableActivity;

/**
 * A context-available listener; kind 1 is InjectableActivity's injection: once the activity has
 * its context, its component is created (the activity has no injected fields of its own).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = (InjectableActivity) owner;
        if (!activity.injected) {
            activity.injected = true;
            activity.getComponent();
        }
    }
}
