/*
 * Dispatches a navigation target to one of two callbacks. The primary target runs onPrimaryAction
 * and the secondary target runs onSecondaryAction. The ignored target, or any value matching
 * neither, runs nothing. The target arrives as invoke's first argument; create stores it in action
 * on a fresh instance, and invokeSuspend reads it from there.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it stays null on an instance built directly with the constructor.
     */
    public Object action;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public NavigationEventLambda(Function0 function0, Function0 function02, Continuation continuation2) {
        super(2, continuation2);
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        NavigationEventLambda cVar = new NavigationEventLambda(this.onPrimaryAction, this.onSecondaryAction, continuation2);
        cVar.action = obj;
        return cVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        NavigationTarget navigationTarget = (NavigationTarget) this.action;
        // Returns early for the ignored target, before the primary and secondary comparisons are
        // made.
        if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.ignoredTarget)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.primaryTarget)) {
            // Only one callback runs per target, since the checks form an if/else chain compared
            // by equality.
            this.onPrimaryAction.invoke();
        } else if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.secondaryTarget)) {
            this.onSecondaryAction.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NavigationTarget, or the cast throws before create runs.
        return ((NavigationEventLambda) create((NavigationTarget) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
