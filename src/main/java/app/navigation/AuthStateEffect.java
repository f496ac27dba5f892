/*
 * Runs as a launched effect that reacts to the current auth state. For an Authorized user it
 * stores the Firebase UID in the RevenueCat subscription manager, starts the printer listener and
 * identifies the user in Mixpanel. For a PendingState it logs out of Purchases, stops the printer
 * listener and navigates to the login route. create copies the captured state, view model,
 * Mixpanel instance and NavController into a new instance for each run. Each of the two blocks
 * catches its own exceptions and only logs them, so a failure in the first does not skip the
 * second check.
 */
package app.navigation;

import android.util.Log;

import com.torneto.quickfire.MainViewModel;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.billing.RevenueCatSubscriptionManager;
import app.billing.EventMarker;
import app.billing.SyncStartLogger;
import androidx.compose.runtime.State;
import app.util2.ComposeHelpersKt;
import handlers.DataStoreHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;
import navargs.NavArgsBuilder;
import routing.NavExtensions;
import androidx.navigation.NavController;
import tasks.TaskLauncher;
import text.StringChecks;

public final class AuthStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State authState;
    public final MainViewModel viewModel;
    public final MixpanelAPI mixpanel;
    public final NavController navController;

    public AuthStateEffect(State stateHolder, MainViewModel mainViewModel, MixpanelAPI mixpanelInstance, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.authState = stateHolder;
        this.viewModel = mainViewModel;
        this.mixpanel = mixpanelInstance;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthStateEffect(this.authState, this.viewModel, this.mixpanel, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        try {
            State stateHolder = this.authState;
            // The state is read once for this log line and read again for the type check below.
            Log.d("NAVIGATION", "CURRENT USER " + ((AuthState) stateHolder.getValue()));
            AuthState authState = (AuthState) stateHolder.getValue();
            // Any state other than Authorized leaves this null and skips the whole sign-in block.
            Authorized authorized = authState instanceof Authorized ? (Authorized) authState : null;
            if (authorized != null) {
                MainViewModel mainViewModel = this.viewModel;
                MixpanelAPI mixpanelInstance = this.mixpanel;
                EventMarker subscriptionManager = RevenueCatSubscriptionManager.Companion.getInstance();
                String str = authorized.currentUser.firebaseUID;
                RevenueCatSubscriptionManager revenueCatSubscriptionManager = (RevenueCatSubscriptionManager) subscriptionManager;
                Intrinsics.checkNotNullParameter(str, "newFirebaseUID");
                // The UID is stored, and SyncStartLogger is launched, only when the UID differs
                // from the one held. Running again for the same user therefore does nothing here.
                if (!Intrinsics.areEqual(revenueCatSubscriptionManager.firebaseUid, str)) {
                    revenueCatSubscriptionManager.firebaseUid = str;
                    System.out.println((Object) "setFirebaseUID: ".concat(str));
                    TaskLauncher.launch(new SyncStartLogger(revenueCatSubscriptionManager, str, null));
                }
                String firebaseUid = authorized.currentUser.firebaseUID;
                mainViewModel.getClass();
                Intrinsics.checkNotNullParameter(firebaseUid, "firebaseUID");
                // Listens for the user's printer under their UID; the PendingState block below
                // stops this listener.
                mainViewModel.getPrinterClient().listenPrinter(firebaseUid);
                // Locks the shared Mixpanel instance, so identify and the profile updates happen
                // together with respect to any other code that locks on the same instance.
                synchronized (mixpanelInstance) {
                    mixpanelInstance.identify(authorized.currentUser.firebaseUID);
                    mixpanelInstance.getPeople().set("$email", authorized.currentUser.email);
                    mixpanelInstance.getPeople().set("$first_name", authorized.currentUser.firstName);
                    mixpanelInstance.getPeople().set("$last_name", authorized.currentUser.lastName);
                    // $avatar is set only when the photo URL is not blank, while email and names
                    // are set whatever their value.
                    if (!StringChecks.isBlank(authorized.currentUser.profilePhotoURL)) {
                        mixpanelInstance.getPeople().set("$avatar", authorized.currentUser.profilePhotoURL);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError("LaunchedEffect failed: ", e.getMessage(), "NAVIGATION");
        }
        // Reads the state again, so a switch to PendingState while the block above ran is still
        // handled.
        AuthState authState2 = (AuthState) this.authState.getValue();
        if ((authState2 instanceof PendingState ? (PendingState) authState2 : null) != null) {
            MainViewModel mainViewModel2 = this.viewModel;
            NavController navController = this.navController;
            try {
                RevenueCatSubscriptionManager.Companion.getInstance();
                // Logs the shared Purchases instance out, passing the two DataStoreHandler
                // callbacks for the error and customer-info results.
                ListenerConversionsKt.logOutWith(Purchases.Companion.getSharedInstance(), DataStoreHandler.PURCHASES_ERROR_LOG, DataStoreHandler.CUSTOMER_INFO_LOG);
                mainViewModel2.getPrinterClient().stopListenPrinter();
                NavigateHomeOptions navigateHomeOptions = NavigateHomeOptions.INSTANCE;
                navController.getClass();
                // Goes to the login route, with NavigateHomeOptions converted to navigation
                // arguments.
                NavExtensions.navigate$default(navController, "login", NavArgsBuilder.toArgs(navigateHomeOptions), 4);
            } catch (Exception e2) {
                Logger2.logError("Navigation operation failed: ", e2.getMessage(), "NAVIGATION");
            }
        }
        return Unit.INSTANCE;
    }
}
