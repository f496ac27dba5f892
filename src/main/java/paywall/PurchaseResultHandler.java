package paywall;

import android.app.Activity;

import app.paywall.PurchaseErrorCodeMapping;
import app.paywall.PurchaseErrorState;
import app.paywall.PurchaseSuccessState;
import app.paywall.SyncReceiptsCoroutine;
import app.util2.ComposeHelpers;
import app.util4.m0_2;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import zr.c_2;

/**
 * Shows the outcome of one purchase that the paywall started from {@link #activity}: the purchase
 * state of the view model ({@link PaywallViewModel#pendingPackage}) becomes the success or the
 * store's error. A purchase the user cancelled leaves no state. A product that is already active
 * for the user is no failure: the receipts are synced again, so the paywall shows it as the
 * current plan.
 */
public final class PurchaseResultHandler {
    public final PaywallViewModel model;
    public final Activity activity;

    public PurchaseResultHandler(PaywallViewModel model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }

    public final void onCompleted(CustomerInfo customerInfo) {
        model.getPendingPackage().setValue(new PurchaseSuccessState(customerInfo));
    }

    public final void onError(PurchasesError error, boolean userCancelled) {
        if (userCancelled) {
            model.getPendingPackage().setValue(null);
            return;
        }
        switch (PurchaseErrorCodeMapping.$SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[error.getCode().ordinal()]) {
            case 1:
                model.getPendingPackage().setValue(null);
                c_2.p(ComposeHelpers.getViewModelScope(model), m0_2.c, 0, new SyncReceiptsCoroutine(model, null), 2);
                break;
            default:
                model.getPendingPackage().setValue(new PurchaseErrorState(error.getMessage()));
                break;
        }
    }
}
