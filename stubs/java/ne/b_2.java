// Stand-in for FirebaseUI Auth (AuthUI.IdpConfig.AppleBuilder, under the machine name ne.b_2 its callers use), written for local runs and tests.
package ne;

import android.os.Bundle;
import androidx.annotation.NonNull;

/** The Apple provider's builder ("apple.com"); its callers put the OAuth scopes and parameters in {@link #a}. */
public final class b_2 {
    /** The provider's settings. */
    @NonNull public final Bundle a = new Bundle();

    /** build() */
    @NonNull
    public d_2 n() {
        return new d_2("apple.com", new Bundle(a));
    }
}
