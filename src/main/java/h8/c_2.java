package h8;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Machine-named holder into which R8 merged unrelated static functions (Compose ui-text and
 * others); each member hands on to the function it stands for.
 */
public final class c_2 {
    private c_2() {
    }

    /** Compose {@code TextRange(start, end)}, packed. */
    public static long x(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The flow of the signed-in Firebase user: {@link AuthState#currentUser}. */
    public static os.c_2<com.google.firebase.auth.FirebaseUser> F0() {
        return AuthState.currentUser();
    }
}
