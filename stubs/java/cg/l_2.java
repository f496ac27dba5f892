// Stand-in for Google One Tap (Identity's SignInClient, under the machine name cg.l_2 its callers use), written for local runs and tests.
package cg;

import android.content.Intent;
import androidx.annotation.Nullable;
import com.google.android.gms.auth.api.identity.SignInCredential;

/** The One Tap client: reads the credential from the One Tap sign-in's result. */
public interface l_2 {
    SignInCredential getSignInCredentialFromIntent(@Nullable Intent data);
}
