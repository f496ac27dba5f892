/*
 * Handles each PlanActionType it receives. none is ignored, showPlans calls onClose, and the two
 * manage actions each open a fixed https address in an ACTION_VIEW intent started from the
 * captured context. Every path returns Unit without suspending.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlanActionHandler extends SuspendLambda implements Function2<PlanActionType, Continuation<? super Unit>, Object> {

    /**
     * The action for this run, set by create and cast back in invokeSuspend.
     */
    public Object action;

    public final Function0 onClose;

    public final Context context;

    public PlanActionHandler(Function0 onClose, Context context, Continuation continuation) {
        super(2, continuation);
        this.onClose = onClose;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanActionHandler handler = new PlanActionHandler(onClose, context, continuation);
        handler.action = obj;
        return handler;
    }

    @Override
    public final Object invoke(PlanActionType action, Continuation continuation) {
        return ((PlanActionHandler) this.create(action, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        PlanActionType action = (PlanActionType) this.action;
        // none, and any action matching no branch below, leads to the final return with no effect.
        if (!Intrinsics.areEqual(action, PlanAction.none)) {
            if (Intrinsics.areEqual(action, PlanAction.showPlans)) {
                // Returns right after closing, so no intent is launched for showPlans.
                this.onClose.invoke();
                return Unit.INSTANCE;
            }
            if (Intrinsics.areEqual(action, PlanAction.manageAppleSubscription)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://apps.apple.com/account/subscriptions"));
                Context context = this.context;
                // Starts the activity with no options bundle. If no installed app can handle the
                // VIEW intent, the platform throws ActivityNotFoundException, and nothing here
                // catches it.
                ContextCompat.startActivity(context, intent, null);
            } else if (Intrinsics.areEqual(action, PlanAction.manageWebSubscription)) {
                Intent webIntent = new Intent("android.intent.action.VIEW");
                webIntent.setData(Uri.parse("https://dashboard.plans.example/change-plan"));
                Context webContext = this.context;
                // Same launch as the branch above, with the second fixed address.
                ContextCompat.startActivity(webContext, webIntent, null);
            }
        }
        return Unit.INSTANCE;
    }

}
