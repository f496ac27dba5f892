// Stand-in for FirebaseUI Auth (AuthUI.IdpConfig, under the machine name ne.d_2 its callers use), written for local runs and tests.
package ne;

import android.os.Bundle;
import androidx.annotation.NonNull;

/** One identity provider of the sign-in: its provider id and its settings. */
public final class d_2 {
    @NonNull public final String providerId;
    @NonNull public final Bundle params;

    d_2(@NonNull String providerId, @NonNull Bundle params) {
        this.providerId = providerId;
        this.params = params;
    }
}
