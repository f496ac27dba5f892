package ei;

import com.google.firebase.FirebaseApp;

/** Machine-named holder of Firebase's app lookup, as the sign-in launchers call it. */
public final class h_2 {
    private h_2() {
    }

    /** {@link FirebaseApp#getInstance()}. */
    public static FirebaseApp d() {
        return FirebaseApp.getInstance();
    }
}
