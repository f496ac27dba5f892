// Stand-in for FirebaseUI Auth (an AuthUI.IdpConfig builder, under the machine name ne.c_2 its callers use), written for local runs and tests.
package ne;

import android.os.Bundle;
import androidx.annotation.NonNull;

/** The builder of a provider's {@link d_2} by kind; its callers build kind 2, Google ("google.com"). */
public final class c_2 {
    private final String providerId;

    public c_2(int kind) {
        if (kind != 2) {
            throw new UnsupportedOperationException("provider builder kind " + kind);
        }
        providerId = "google.com";
    }

    /** build() */
    @NonNull
    public d_2 n() {
        return new d_2(providerId, new Bundle());
    }
}
