package app.gallery2;

import app.util2.ComposeHelpers;
import app.dispatch.ActionFunction;
import app.navigation.ComponentHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.Lazy;

/**
 * Nothing is built in the constructor. ActionFunction(this, 22) runs only when lazyValue is first
 * read.
 */
public final class KeyStoreHolder implements KeyStoreFactory {
    public final ComponentHolder factory;
    public final Lazy lazyValue;

    public KeyStoreHolder(ComponentHolder componentHolder) {
        this.factory = componentHolder;
        this.lazyValue = ComposeHelpers.createUnsafeLazy(new ActionFunction(this, 22));
    }

    /** The app's Realm, opened on first use; the photo counts are stored in it. */
    public final RealmImpl getRealm() {
        return (RealmImpl) lazyValue.getValue();
    }
}
