package app.navigation;

/**
 * Wraps a ProviderFactory so it can be handed out as one scoped value.
 */
public final class ProviderHolder {

    public final ProviderFactory factory;

    public ProviderHolder(ProviderFactory providerFactory) {
        this.factory = providerFactory;
    }
}
