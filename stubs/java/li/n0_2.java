// Stand-in for Firebase Auth (its AuthResult implementation, under the machine name li.n0_2 its callers use), written for local runs and tests.
package li;

import androidx.annotation.NonNull;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/** A successful sign-in; callers read the user from {@link #a}. */
public final class n0_2 implements AuthResult {
    @NonNull public final e_2 a;

    public n0_2(@NonNull e_2 a) {
        this.a = a;
    }

    @NonNull
    @Override
    public FirebaseUser getUser() {
        return a;
    }
}
