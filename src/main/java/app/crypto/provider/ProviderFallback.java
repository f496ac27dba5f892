/*
 * Runs a ProviderOperation against a fixed preference list of installed security providers and
 * returns the first result that succeeds. Mode 0 tries two provider names; if none is installed or
 * all of them fail, it reruns the operation with a null provider. Any other mode adds a third name
 * and throws when no provider succeeds. Each get call looks the providers up again.
 */
package app.crypto.provider;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProviderFallback implements CryptoSupplier {
    /**
     * The mode is read on every get, so changing it after construction changes the strategy; any
     * value other than 0 takes the throwing branch.
     */
    public int mode;
    public final ProviderOperation operation;

    public ProviderFallback(ProviderOperation operation, int mode) {
        this.mode = mode;
        this.operation = operation;
    }

    // Every mode other than 1 is treated as mode 0.
    public ProviderFallback(ProviderOperation operation, int mode, int marker) {
        this(operation, mode != 1 ? 0 : 1);
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        Object obj;
        switch (mode) {
            case 0:
                // Providers missing from the installed set are left out, so the list may be empty,
                // and the loop below then does nothing.
                List list = new ArrayList();
                String[] names = new String[]{
                        "GmsCore_OpenSSL",
                        "AndroidOpenSSL"
                };
                for (int i = 0; i < names.length; i++) {
                    Provider provider = Security.getProvider(names[i]);
                    if (provider != null) {
                        list.add(provider);
                    }
                }
                Iterator it = list.iterator();
                Object result = it;
                Exception last = null;
                while (it.hasNext()) {
                    Provider p = (Provider) it.next();
                    // A failure from one provider moves on to the next instead of ending the
                    // search.
                    try {
                        result = operation.apply(p);
                        return result;
                    } catch (Exception e) {
                        if (last == null) {
                            last = e;
                        }
                        continue;
                    }
                }
                // None of the listed providers worked, so let the operation use its default provider.
                result = operation.apply(null);
                obj = result;
                break;


            default:
                Exception obj_last = null;
                List list_Other = new ArrayList();
                String otherNames[] = {
                        "GmsCore_OpenSSL",
                        "AndroidOpenSSL",
                        "Conscrypt"
                };
                for (int i = 0; i < otherNames.length; i ++) {
                    Provider p = Security.getProvider(otherNames[i]);
                    if (p != null) {
                        list_Other.add(p);
                    }
                }
                Iterator it_Other = list_Other.iterator();
                while (it_Other.hasNext()) {
                    Provider p_Other = (Provider) it_Other.next();
                    try {
                        return operation.apply(p_Other);
                    } catch (Exception e) {
                        if (obj_last == null) {
                            obj_last = e;
                        }
                    }
                }
                // This is reached when every listed provider is missing or failed. The first
                // failure becomes the cause, and the cause is null when no provider was installed.
                throw new GeneralSecurityException("No good Provider found.", obj_last);
            }
        return obj;
    }
}
