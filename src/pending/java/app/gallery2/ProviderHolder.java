package app.gallery2;

import app.util2.ComposeHelpers;
import app.dispatch.ActionFunction;
import app.navigation.ComponentHolder;
import lazy.Lazy;

/**
 * Nothing is built in the constructor. ActionFunction(this, 23) runs only when lazyValue is first
 * read.
 */
public final class ProviderHolder implements ProviderFactory {
    public final ComponentHolder factory;
    public final Lazy lazyValue;

    public ProviderHolder(ComponentHolder componentHolder) {
        this.factory = componentHolder;
        this.lazyValue = ComposeHelpers.createUnsafeLazy(new ActionFunction(this, 23));
    }
}
