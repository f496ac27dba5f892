// Stand-in for FirebaseUI Auth (AuthUI.SignInIntentBuilder, under the machine name ne.e_2 its callers use), written for local runs and tests.
package ne;

import android.content.Intent;
import androidx.annotation.NonNull;
import com.firebase.ui.auth.AuthUI;
import java.util.ArrayList;
import java.util.List;

/**
 * The builder of FirebaseUI's sign-in intent: the providers ({@link #b}), the one to start with
 * ({@link #c(d_2)}), Smart Lock's credential and hint pickers ({@link #g}, {@link #h}) and the
 * logo ({@link #c}), which only FirebaseUI's own screens would use. The intent names FirebaseUI's sign-in activity (KickoffActivity), which is
 * not here: its answer, an {@link com.firebase.ui.auth.IdpResponse}, is given to the launcher's
 * activity as an activity result ({@link com.firebase.ui.auth.FirebaseAuthUIActivityResultContract}).
 */
public final class e_2 {
    private final AuthUI authUI;
    private final ArrayList<String> providers = new ArrayList<>();
    private String defaultProvider;

    /** Smart Lock's credential picker. */
    public boolean g = true;
    /** Smart Lock's hint picker. */
    public boolean h = true;
    /** The logo's drawable. */
    public int c;

    public e_2(@NonNull AuthUI authUI) {
        this.authUI = authUI;
    }

    /** setAvailableProviders */
    public void b(@NonNull List<d_2> configs) {
        providers.clear();
        for (d_2 config : configs) {
            providers.add(config.providerId);
        }
    }

    /** setDefaultProvider */
    public void c(@NonNull d_2 config) {
        defaultProvider = config.providerId;
    }

    /**
     * FirebaseUI's one builder setting without arguments (enableAnonymousUsersAutoUpgrade); there
     * are no anonymous users here, so it changes nothing.
     */
    public void d() {}

    /** build(): the sign-in intent. */
    @NonNull
    public Intent a() {
        return new Intent()
                .setClassName(authUI.getApp().getApplicationContext(), "com.firebase.ui.auth.KickoffActivity")
                .putStringArrayListExtra("providers", providers)
                .putExtra("default_provider", defaultProvider);
    }
}
