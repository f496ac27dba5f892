package h8;

import android.content.Context;
import androidx.compose.ui.geometry.SizeKt;
import app.util2.ActionCardComponents;
import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Machine-named holder into which R8 merged unrelated static functions (Compose ui and others);
 * each member hands on to the function it stands for.
 */
public final class d_2 {
    private d_2() {
    }

    /** Compose {@code Size(width, height)}, packed. */
    public static long S(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** The app's API-call flow named {@code tag}: {@link ActionCardComponents#runAction}. */
    public static Flow<Object> b0(String tag, Function1<? super Continuation<Object>, ?> call) {
        return ActionCardComponents.runAction(tag, call);
    }

    /** Firebase's {@code Firebase.initialize(context)}: the default Firebase app, at the app's start. */
    public static FirebaseApp S0(Firebase firebase, Context context) {
        return FirebaseKt.initialize(firebase, context);
    }

    /**
     * The no-argument call GlobalViewModel makes as it is created, its result unused. What R8 merged
     * in here cannot be read from that one caller, so it does nothing.
     */
    public static void r0() {
    }
}
