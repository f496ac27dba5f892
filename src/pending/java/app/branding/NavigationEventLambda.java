package app.branding;

import app.checks.Intrinsics;
import app.coroutine.SuspendLambda;
import app.coroutine.frame.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Maps a NavigationTarget to a callback: primaryTarget runs onPrimaryAction and secondaryTarget
 * runs onSecondaryAction.
 */
public final class NavigationEventLambda extends SuspendLambda implements Function2 {
    public Object action;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public NavigationEventLambda(Function0 function0, Function0 function02, Continuation2 continuation2) {
        super(2, continuation2);
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NavigationEventLambda cVar = new NavigationEventLambda(this.onPrimaryAction, this.onSecondaryAction, continuation2);
        // The target is stored on the new instance, so each emission is handled by its own copy.
        cVar.action = obj;
        return cVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        NavigationTarget navigationTarget = (NavigationTarget) this.action;
        // ignoredTarget is checked first and returns at once. It, like any unmatched target, calls
        // neither callback.
        if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.ignoredTarget)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.primaryTarget)) {
            // Only one callback runs per target, never both.
            this.onPrimaryAction.invoke();
        } else if (Intrinsics.areEqual(navigationTarget, BrandingNavigation.secondaryTarget)) {
            this.onSecondaryAction.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationEventLambda) create((NavigationTarget) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
