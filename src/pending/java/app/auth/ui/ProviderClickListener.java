/*
 * Click handler for a sign-in provider button. It first checks connectivity through the system
 * ConnectivityManager, then either shows a no-internet message bar over the activity's content
 * view or asks the helper to start sign-in with the stored provider's id.
 */
package app.auth.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.torneto.quickfire.R;

import signin.AuthHelper;

import auth.ProviderInfo;

import notice.MessageBar;

public final class ProviderClickListener implements View.OnClickListener {

    public final AuthMethodPickerActivity activity;
    public final AuthHelper helper;
    public final ProviderInfo provider;

    public ProviderClickListener(AuthMethodPickerActivity activity, AuthHelper helper,
            ProviderInfo provider) {
        this.activity = activity;
        this.helper = helper;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, no active network, or a network that is neither connected nor
        // connecting all count as offline, so sign-in is never started in those cases.
        boolean networkDown = manager == null || manager.getActiveNetworkInfo() == null
                || !manager.getActiveNetworkInfo().isConnectedOrConnecting();
        if (networkDown) {
            MessageBar.make(activity.findViewById(android.R.id.content),
                    activity.getString(R.string.fui_no_internet)).show();
        } else {
            // The auth object taken from activity.r() is passed along with the activity and the
            // provider id.
            helper.startSignIn(activity.r().auth, activity, provider.providerId);
        }
    }
}
