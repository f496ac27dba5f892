package startup;

import android.content.Context;

/**
 * The application-context module of the app's component (Hilt's ApplicationContextModule): it holds
 * the application context from which AppComponent provides the App, its database and preferences.
 */
public final class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context;
    }
}
