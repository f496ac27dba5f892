// Stand-in for FirebaseUI Auth (IdpResponse), written for local runs and tests.
package com.firebase.ui.auth;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The answer of FirebaseUI's sign-in activity: the provider ("google.com", "apple.com") and the
 * provider's user, who is named by the email.
 */
public final class IdpResponse {
    private static final String PROVIDER = "extra_idp_provider";
    private static final String EMAIL = "extra_idp_email";

    private final String providerType;
    private final String email;

    public IdpResponse(@NonNull String providerType, @NonNull String email) {
        this.providerType = providerType;
        this.email = email;
    }

    /** The response read back from the sign-in activity's result, or null if it gave none. */
    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(PROVIDER)) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra(PROVIDER), resultIntent.getStringExtra(EMAIL));
    }

    /** The sign-in activity's result data. */
    @NonNull
    public Intent toIntent() {
        return new Intent().putExtra(PROVIDER, providerType).putExtra(EMAIL, email);
    }

    @NonNull
    public String getProviderType() {
        return providerType;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    @Override
    public String toString() {
        return "IdpResponse{provider=" + providerType + ", email=" + email + "}";
    }
}
