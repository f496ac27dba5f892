/*
 * Error handler for two state flows of a PaywallViewModel; the class id set at construction
 * chooses which flow. Each invoke call builds a fresh handler with the same view model, stores the
 * Throwable in its L$0 and runs invokeSuspend at once. With id 0 the error message is wrapped in
 * an ActiveSubscriptionError and written to the loading-offers flow. With any other id it is
 * wrapped in an ErrorState and written to the purchase-error flow. Both branches print the message
 * first and finish without suspending.
 */
package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import app.billing.ActiveSubscriptionError;
import app.billing.ErrorState;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import strings.StringFormatter;

public final class FlowErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The throwable handed to invoke; it is set on the new handler before invokeSuspend reads it.
     */
    public Throwable L$0;
    // 0 handles the active subscription flow, any other value the offerings flow
    public final int $r8$classId;
    public final PaywallViewModel this$0;

    public FlowErrorHandler(PaywallViewModel paywallViewModel, Continuation continuation2, int i) {
        super(3, continuation2);
        this.$r8$classId = i;
        this.this$0 = paywallViewModel;
    }

    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation2) {
        switch (this.$r8$classId) {
            case 0: {
                // A new handler is built for each error instead of reusing this one, so each error
                // gets its own L$0.
                FlowErrorHandler handler = new FlowErrorHandler(this.this$0, continuation2, 0);
                handler.L$0 = th;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Every non-zero id becomes 1 in the copy; invokeSuspend handles both through its
                // default branch.
                FlowErrorHandler handler = new FlowErrorHandler(this.this$0, continuation2, 1);
                handler.L$0 = th;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Both branches cast the arguments and forward them to the typed overload, which runs the id
     * switch itself.
     */
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        switch (this.$r8$classId) {
            case 0:
                return invoke((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation2);
            default:
                return invoke((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation2);
        }
    }

    public final Object invokeSuspend(Object obj) {
        PaywallViewModel paywallViewModel = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.L$0;
                System.out.println(StringFormatter.concat("PaywallViewModel activeSubscriptionFlow error ", th.getMessage()));
                MutableStateFlow flow = paywallViewModel.getLoadingOffers();
                Object value;
                String message;
                ActiveSubscriptionError subscriptionError;
                do {
                    value = flow.getValue();
                    message = th.getMessage();
                    // A Throwable whose message is null produces a null value, so the flow is set
                    // to null rather than to an error with no text.
                    if (message != null) {
                        subscriptionError = new ActiveSubscriptionError(message);
                    } else {
                        subscriptionError = null;
                    }
                } while (!flow.compareAndSet(value, subscriptionError));
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.L$0;
                System.out.println(StringFormatter.concat("PaywallViewModel activeSubscriptionFlow error ", th.getMessage()));
                MutableStateFlow flow = paywallViewModel.getPurchaseError();
                Object value;
                String message;
                ErrorState errorState;
                do {
                    value = flow.getValue();
                    message = th.getMessage();
                    // Same null-message rule as the id 0 branch, but the wrapper is ErrorState and
                    // the target is the purchase-error flow.
                    if (message != null) {
                        errorState = new ErrorState(message);
                    } else {
                        errorState = null;
                    }
                } while (!flow.compareAndSet(value, errorState));
                return Unit.INSTANCE;
            }
        }
    }
}
