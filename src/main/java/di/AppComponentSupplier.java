package di;

import android.content.Context;

import app.navigation.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import startup.EmojiInitializer;

/**
 * Builds the app's root component for BaseApplication's component manager, over the application's
 * context.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    private final Context application;

    public AppComponentSupplier(Context application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new EmojiInitializer(application));
    }
}
