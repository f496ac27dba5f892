// Stand-in for Firebase Auth (the email and password request it runs through its reCAPTCHA step, under the machine name ki.p0_2 its callers use), written for local runs and tests.
package ki;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * One email and password request; kind 1 creates the account. There is no reCAPTCHA step here,
 * so {@link #T0} hands straight on to {@link FirebaseAuth#createUserWithEmailAndPassword}.
 */
public final class p0_2 {
    private final FirebaseAuth auth;
    private final String email;
    private final String password;
    private final int kind;

    public p0_2(@NonNull FirebaseAuth auth, @NonNull String email, @NonNull String password, int kind) {
        this.auth = auth;
        this.email = email;
        this.password = password;
        this.kind = kind;
    }

    /** Runs the request; the tenant id and reCAPTCHA setting ({@code auth.k}, {@code auth.o}) are unused. */
    @NonNull
    public Task<AuthResult> T0(@NonNull FirebaseAuth firebaseAuth, @Nullable String tenantId, @Nullable String recaptchaSetting) {
        if (kind != 1) {
            throw new UnsupportedOperationException("email request kind " + kind);
        }
        return auth.createUserWithEmailAndPassword(email, password);
    }
}
