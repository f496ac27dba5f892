// Stand-in for FirebaseUI Auth (FirebaseAuthUIAuthenticationResult, under the machine name oe.b_2 its callers use), written for local runs and tests.
package oe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.firebase.ui.auth.IdpResponse;

/** The end of a FirebaseUI sign-in: the activity's result code {@link #a} and its answer {@link #b} (null when cancelled). */
public final class b_2 {
    @NonNull public final Integer a;
    @Nullable public final IdpResponse b;

    public b_2(@NonNull Integer a, @Nullable IdpResponse b) {
        this.a = a;
        this.b = b;
    }
}
