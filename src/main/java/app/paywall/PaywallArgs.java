/*
 * Plain holder that pairs a PaywallViewModel with an Activity; both fields are set once in the
 * constructor without checks.
 */
package app.paywall;

import android.app.Activity;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

public final class PaywallArgs {
    public final PaywallViewModel model;
    public final Activity activity;

    public PaywallArgs(PaywallViewModel model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }
}
