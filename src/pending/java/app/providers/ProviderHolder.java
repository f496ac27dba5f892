/*
 * Keeps a single ProviderEntry, built during class initialisation from the shared ProviderSource
 * and the mixpanelMissing supplier.
 */
package app.providers;

import app.events.LazyValueSupplier;
import navigation.ProviderEntry;
import navigation.ProviderSource;

public abstract class ProviderHolder {
    public static final ProviderEntry instance;

    static {
        LazyValueSupplier mixpanelMissing = LazyValueSupplier.mixpanelMissing;
        ProviderSource source = ProviderSource.instance;
        instance = new ProviderEntry(source, mixpanelMissing);
    }
}
