/*
 * Reacts to a failure from one of the branding view model's flows, with the int in switching
 * choosing one of five reactions. A call comes in through invoke, which casts its arguments and
 * passes them to handle. handle builds a fresh handler with the same branch number, stores the
 * Throwable in it, and runs its invokeSuspend at once. Branches 0 and 1 publish an error state
 * built from the message to viewModel.selectedPhoto or viewModel.membership. Branch 2 and the
 * default branch only log, and branch 3 clears viewModel.busy and then emits a success or failure
 * event.
 */
package app.branding;

import android.util.Log;

import app.billing.BillingError;
import app.billing.ErrorLogger;
import app.billing.SubscriptionState;
import app.logging.Logger2;
import app.subscription2.MembershipError;
import app.subscription2.PaywallConfig;
import app.text.StringFormatter;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BrandingErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by handle on each new instance before invokeSuspend runs. Only branch 3 accepts null
     * here; every other branch calls getMessage on it and needs a non-null Throwable.
     */
    public Throwable error;
    /**
     * Branch selector fixed at construction. Values 0 to 3 keep their own case, and handle turns
     * any other value into 4, which invokeSuspend sends to the default branch.
     */
    public final int switching;
    /**
     * Owner of the state flows, busy flag, event sink and formState logger that the branches use;
     * every instance built by handle shares this same reference.
     */
    public final BrandingAlbumViewModel viewModel;

    public BrandingErrorHandler(int i, BrandingAlbumViewModel brandingAlbumViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.switching = i;
        this.viewModel = brandingAlbumViewModel;
    }

    /**
     * The collector argument is never read. Each call allocates a new handler instead of reusing
     * this one, so two failures handled close together never share one error field; every branch
     * returns Unit.INSTANCE.
     */
    public final Object handle(kotlinx.coroutines.flow.FlowCollector collector, Throwable error, kotlin.coroutines.Continuation continuation) {
        int switching = this.switching;
        BrandingAlbumViewModel brandingAlbumViewModel = this.viewModel;
        switch (switching) {
            case 0: {
                BrandingErrorHandler handler = new BrandingErrorHandler(0, brandingAlbumViewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BrandingErrorHandler handler = new BrandingErrorHandler(1, brandingAlbumViewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BrandingErrorHandler handler = new BrandingErrorHandler(2, brandingAlbumViewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BrandingErrorHandler handler = new BrandingErrorHandler(3, brandingAlbumViewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            // Covers 4 and any value outside 0 to 3; for example, switching 7 produces a handler
            // with 4.
            default: {
                BrandingErrorHandler handler = new BrandingErrorHandler(4, brandingAlbumViewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Every branch forwards to handle the same way. The casts fail unless the arguments are an
     * FlowCollector, a Throwable and a Continuation.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        switch (this.switching) {
            case 0:
                return handle((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation);
            case 1:
                return handle((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation);
            case 2:
                return handle((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation);
            case 3:
                return handle((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation);
            default:
                return handle((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.switching) {
            case 0: {
                h8.f_2.k0(result);
                Throwable error = this.error;
                // Prints to standard output rather than to Log; the line joins the fixed prefix
                // with the message, which may be null.
                String text = StringFormatter.format("BrandingViewModel activeSubscriptionFlow error ", error.getMessage());
                System.out.println((Object) text);

                // Read, build and compare-and-set repeat until no other writer has replaced the
                // value in between. Casting the old value requires selectedPhoto to hold a
                // SubscriptionState or null.
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.selectedPhoto;
                    Object value = stateFlow.getValue();
                    SubscriptionState previous = (SubscriptionState) value;
                    String message = error.getMessage();
                    BillingError update;
                    // A Throwable without a message sets the state to null instead of storing an
                    // error; IOException("timeout") would store BillingError("timeout").
                    if (message == null) {
                        update = null;
                    } else {
                        update = new BillingError(message);
                    }

                    if (stateFlow.compareAndSet(value, update)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                h8.f_2.k0(result);
                Throwable error = this.error;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.membership;

                MembershipError update;
                // Same retry loop as branch 0, but on membership, and ne.g_2.B runs on each
                // candidate before the swap. MembershipStatusUpdater writes this flow too, so
                // observers see whichever swap succeeds last.
                do {
                    Object value = stateFlow.getValue();
                    PaywallConfig previous = (PaywallConfig) value;
                    String message = error.getMessage();
                    if (message != null) {
                        update = new MembershipError(message);
                    } else {
                        update = null;
                    }

                    ne.g_2.B(update);
                    if (stateFlow.compareAndSet(value, update)) {
                        break;
                    }
                } while (true);

                return Unit.INSTANCE;
            }
            case 2: {
                h8.f_2.k0(result);
                Throwable error = this.error;
                // Reports twice: to Android's log under the tag BrandingAlbumVM, and through
                // Logger2 together with viewModel.formState.
                Log.e("BrandingAlbumVM", "failed to sync branding: ", error);
                ErrorLogger errorLogger = this.viewModel.formState;
                String message = error.getMessage();
                Logger2.logWithDetails("requestSync : ", message, errorLogger, "BrandingAlbumVM", error);
                return Unit.INSTANCE;
            }
            case 3: {
                h8.f_2.k0(result);
                Throwable error = this.error;
                // The only branch that accepts a null error, and it reads null as success.
                if (error != null) {
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow busy = this.viewModel.busy;
                        Object value = busy.getValue();
                        ((Boolean) value).booleanValue();
                        // busy is set to false before the event goes out, so anything reacting to
                        // ShowUpdateFailed or UpdateSucceeded already sees busy as false.
                        if (busy.compareAndSet(value, Boolean.FALSE)) {
                            this.viewModel.emit(new ShowUpdateFailed(error.getMessage()));
                            break;
                        }
                    }
                } else {
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow busy = this.viewModel.busy;
                        Object value = busy.getValue();
                        ((Boolean) value).booleanValue();
                        if (busy.compareAndSet(value, Boolean.FALSE)) {
                            this.viewModel.emit(BrandingNavigationEvent.UpdateSucceeded);
                            break;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                h8.f_2.k0(result);
                Throwable error = this.error;
                String message = error.getMessage();
                // Reported under the tag IKAN, first by logError and then through logWithDetails
                // with formState.
                Logger2.logError("updateBrandingAlbum: ", message, "IKAN", error);
                ErrorLogger errorLogger = this.viewModel.formState;
                message = error.getMessage();
                Logger2.logWithDetails("updateBrandingAlbum logger: ", message, errorLogger, "IKAN", error);
                return Unit.INSTANCE;
            }
        }
    }
}
