/*
 * Produces one cryptographic object on demand, or fails with GeneralSecurityException.
 */
package app.crypto.provider;

import java.security.GeneralSecurityException;

public interface CryptoSupplier {
    Object get() throws GeneralSecurityException;
}
