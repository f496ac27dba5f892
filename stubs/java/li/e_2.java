// Stand-in for Firebase Auth (its FirebaseUser implementation, under the machine name li.e_2 its callers use), written for local runs and tests.
package li;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

/** The user of an account; callers read {@code b.a} (uid) and {@code b.f} (email). */
public final class e_2 extends FirebaseUser {

    /** The account's user info. */
    @NonNull public final Info b;

    public e_2(@NonNull String uid, @Nullable String email) {
        this.b = new Info(uid, email);
    }

    @NonNull
    @Override
    public String getUid() {
        return b.a;
    }

    @Nullable
    @Override
    public String getEmail() {
        return b.f;
    }

    /** Accounts here have no display name. */
    @Nullable
    @Override
    public String getDisplayName() {
        return null;
    }

    @NonNull
    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(b.a));
    }

    /** User info: {@link #a} the uid, {@link #f} the email. */
    public static final class Info {
        @NonNull public final String a;
        @Nullable public final String f;

        Info(@NonNull String a, @Nullable String f) {
            this.a = a;
            this.f = f;
        }
    }
}
