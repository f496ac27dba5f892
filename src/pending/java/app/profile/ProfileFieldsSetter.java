/*
 * Coroutine that copies the first and last name from a SessionPageState into two Compose
 * MutableState holders, returning without suspending.
 */
package app.profile;

import app.util2.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileFieldsSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The names are read from it when the body runs, not when the coroutine is built.
     */
    public final SessionPageState source;
    public final MutableState firstNameFlow;
    public final MutableState lastNameFlow;

    public ProfileFieldsSetter(SessionPageState sessionPageState, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.source = sessionPageState;
        this.firstNameFlow = mutableState;
        this.lastNameFlow = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileFieldsSetter(this.source, this.firstNameFlow, this.lastNameFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope receiver is cast but not used.
        return ((ProfileFieldsSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        String str = this.source.firstName;
        // The first name is written before the last name; each setValue is a separate state write.
        this.firstNameFlow.setValue(str);
        this.lastNameFlow.setValue(this.source.lastName);
        return Unit.INSTANCE;
    }
}
