/*
 * Applies one cryptographic operation to a given provider, which ProviderFallback may pass as
 * null.
 */
package app.crypto.provider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderOperation {
    Object apply(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
