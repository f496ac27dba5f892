package tm;

import android.app.Activity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt's ActivityComponentManager, under R8's name: {@link #b()} is generatedComponent(). */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object b() {
        return generatedComponent();
    }
}
