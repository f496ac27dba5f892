// Stand-in for FirebaseUI Auth (FirebaseAuthUIActivityResultContract), written for local runs and tests.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

/**
 * Starts FirebaseUI's sign-in intent ({@link ne.e_2}) and reads its result. FirebaseUI's sign-in
 * activity signs the provider's user in to Firebase before it answers; no such activity runs here,
 * so an answer with a user ({@link IdpResponse}) is signed in to the Firebase stand-in as it is
 * read, with the provider's credential.
 */
public final class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, oe.b_2> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return input;
    }

    @NonNull
    @Override
    public oe.b_2 parseResult(int resultCode, @Nullable Intent intent) {
        IdpResponse response = IdpResponse.fromResultIntent(intent);
        if (resultCode == Activity.RESULT_OK && response != null) {
            FirebaseAuth.getInstance().signInWithCredential(
                    OAuthProvider.getCredential(response.getProviderType(), response.getEmail(), null));
        }
        return new oe.b_2(resultCode, response);
    }
}
