/*
 * Coroutine step that ignores its user argument and returns the flow from
 * ActionCardComponents.taggedCall under "unsetDefault", running a DefaultBrandingUnsetter for the
 * owner and key captured at construction. create copies both into a fresh instance for each run.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnsetDefaultAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository owner;

    /**
     * Passed unchanged to DefaultBrandingUnsetter on every run.
     */
    public final String key;

    public UnsetDefaultAction(AppRepository appRepository, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appRepository;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new UnsetDefaultAction(owner, key, continuationVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a UserEntity fails this cast before any unset work is built.
        return ((UnsetDefaultAction) create((UserEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        return ActionCardComponents.taggedCall("unsetDefault", new DefaultBrandingUnsetter(owner, key));
    }
}
