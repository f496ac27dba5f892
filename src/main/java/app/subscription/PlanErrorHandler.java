/*
 * A single class that serves as three error handlers, chosen by errorKind. Kind 0 publishes a
 * MembershipError into trialState, kind 1 a StorageError into billingState, and any other kind
 * prints the error and publishes an ErrorState2 into promoCode. The (collector, throwable)
 * parameters of invoke match a kotlinx flow catch handler, and the collector is never used. Each
 * call builds a new instance holding the throwable and runs invokeSuspend at once, without
 * suspending.
 */
package app.subscription;

import app.billing.ErrorState2;
import app.subscription2.MembershipError;
import app.subscription2.StorageError;
import app.text.StringFormatter;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlanErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {

    /**
     * The throwable for this run, set by invoke just before invokeSuspend reads it.
     */
    public Throwable error;

    /**
     * 0 and 1 pick the membership and storage paths. Every other value takes the platform path.
     */
    public final int errorKind;

    public final SubscriptionPlanViewModel viewModel;

    public PlanErrorHandler(SubscriptionPlanViewModel viewModel, Continuation continuation, int errorKind) {
        super(3, continuation);
        this.errorKind = errorKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable error, Continuation continuation) {
        int kind = this.errorKind;
        SubscriptionPlanViewModel viewModel = this.viewModel;
        // Each branch copies its own kind into the new handler. The default passes 2, so an
        // unknown kind such as 5 becomes 2.
        switch (kind) {
            case 0:
                PlanErrorHandler membershipHandler = new PlanErrorHandler(viewModel, continuation, 0);
                membershipHandler.error = error;
                return membershipHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                PlanErrorHandler handler = new PlanErrorHandler(viewModel, continuation, 1);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            default:
                PlanErrorHandler platformHandler = new PlanErrorHandler(viewModel, continuation, 2);
                platformHandler.error = error;
                return platformHandler.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.errorKind;
        SubscriptionPlanViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(result);
                Throwable error = this.error;
                MutableStateFlow flow = viewModel.trialState;
                MembershipError membershipError;
                Object current;
                do {
                    current = flow.getValue();
                    // The message is read again on each retry. It is the same each time, so only
                    // the compare-and-set decides whether the loop repeats.
                    String membershipMessage = error.getMessage();
                    if (membershipMessage != null) {
                        membershipError = new MembershipError(membershipMessage);
                    } else {
                        membershipError = null;
                    }
                    // When the throwable has no message, membershipError is null and checkNotNull
                    // throws NullPointerException. That exception escapes the handler and leaves
                    // trialState unchanged.
                    Intrinsics.checkNotNull(membershipError);
                } while (!flow.compareAndSet(current, membershipError));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons storageSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(result);
                Throwable storageCause = this.error;
                MutableStateFlow storageFlow = viewModel.billingState;
                Object storageCurrent;
                StorageError storageError;
                do {
                    storageCurrent = storageFlow.getValue();
                    String message = storageCause.getMessage();
                    if (message != null) {
                        storageError = new StorageError(message);
                    } else {
                        storageError = null;
                    }
                    // Same rule as the membership path: a throwable with no message makes this
                    // throw, and billingState is not updated.
                    Intrinsics.checkNotNull(storageError);
                } while (!storageFlow.compareAndSet(storageCurrent, storageError));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons platformSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(result);
                Throwable platformCause = this.error;
                // Prints before publishing, so the log line appears even when the message is null.
                System.out.println((Object) StringFormatter.format("SubscriptionPlanViewModel platformFlow error ", platformCause.getMessage()));
                MutableStateFlow platformFlow = viewModel.promoCode;
                Object platformCurrent;
                // platformError starts as null and is only replaced when a message exists. A
                // throwable with no message therefore stores null into promoCode instead of
                // throwing, unlike kinds 0 and 1.
                ErrorState2 platformError = null;
                do {
                    platformCurrent = platformFlow.getValue();

                    String platformMessage = platformCause.getMessage();
                    if (platformMessage != null) {
                        platformError = new ErrorState2(platformMessage);
                    }
                } while (!platformFlow.compareAndSet(platformCurrent, platformError));
                return Unit.INSTANCE;
        }
    }
}
