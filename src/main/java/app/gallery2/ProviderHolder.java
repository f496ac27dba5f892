/*
 * Keeps the component holder that getProvider returns, plus a lazy value built by an
 * ActionFunction bound to this holder, which getDatabase reads.
 */
package app.gallery2;

import app.util2.ComposeHelpers;
import app.dispatch.ActionFunction;
import app.navigation.ComponentHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.Lazy;

public final class ProviderHolder implements ProviderFactory {
    public final ComponentHolder factory;
    public final Lazy lazyValue;

    public ProviderHolder(ComponentHolder componentHolder) {
        this.factory = componentHolder;
        this.lazyValue = ComposeHelpers.createUnsafeLazy(new ActionFunction(this, 23));
    }

    @Override
    public ComponentHolder getProvider() {
        return factory;
    }

    /** The app's Realm, opened on first use; the gallery report is stored in it. */
    public final RealmImpl getDatabase() {
        // The cast throws ClassCastException if the lazy value is not a RealmImpl.
        return (RealmImpl) lazyValue.getValue();
    }
}
