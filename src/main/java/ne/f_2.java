package ne;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.FirebaseApp;

/** Machine-named holder of FirebaseUI's entry, as the sign-in launchers call it. */
public final class f_2 {
    private f_2() {
    }

    /** {@link AuthUI#getInstance(FirebaseApp)}. */
    public static AuthUI a(FirebaseApp app) {
        return AuthUI.getInstance(app);
    }
}
