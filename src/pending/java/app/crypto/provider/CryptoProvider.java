/*
 * Wraps a ProviderOperation in a CryptoSupplier that the constructor chooses once, based on the
 * runtime environment.
 */
package app.crypto.provider;

import androidx.datastore.preferences.protobuf.r_2;

public final class CryptoProvider {
    public static final CryptoProvider INSTANCE;
    public final CryptoSupplier supplier;

    static {
        // Seven instances are built at class load, but only the ValueHolder(13) one is kept, as
        // INSTANCE.
        new CryptoProvider(new operations.IndexedOperation(11));
        new CryptoProvider(new operations.IndexedOperation(13));
        new CryptoProvider(new operations.IndexedOperation(14));
        INSTANCE = new CryptoProvider(new operations.ValueHolder(13));
        new CryptoProvider(new operations.ValueHolder(11));
        new CryptoProvider(new operations.ValueHolder(12));
        new CryptoProvider(new operations.IndexedOperation(12));
    }

    public CryptoProvider(ProviderOperation operation) {
        CryptoSupplier cryptoSupplier;
        // The restricted flag is checked before the vendor. A restricted runtime gets the
        // three-name fallback that throws, an Android runtime gets the two-name fallback that
        // retries with the default provider, and anything else gets r_2.
        if (flags.ProviderFlags.restricted.get()) {
            cryptoSupplier = new ProviderFallback(operation, 1, 0);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            cryptoSupplier = new ProviderFallback(operation, 0, 0);
        } else {
            cryptoSupplier = new r_2(operation);
        }
        supplier = cryptoSupplier;
    }
}
