/*
 * Records a page-view event named "TutorialScreen" through a tracker built from the held
 * MixpanelAPI instance, then finishes with Unit. create copies that instance into a fresh lambda
 * bound to a new continuation. invoke chains create and invokeSuspend. The body never suspends.
 */
package app.core;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class TutorialScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI screenController;

    public TutorialScreenCoroutine(MixpanelAPI instance, Continuation continuation2) {
        super(2, continuation2);
        this.screenController = instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TutorialScreenCoroutine(this.screenController, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TutorialScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so the page view is tracked only on a
        // normal start.
        ComposeHelpersKt.throwIfFailure(result);
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.screenController, "TutorialScreen"));
        return Unit.INSTANCE;
    }
}
