/*
 * Coroutine body that receives a Firebase user and reads a string from it. When that string is
 * present, it starts an unnamed action that runs VerifyEmailLambda with the user repository and
 * the string. create stores the incoming user on the new copy. invoke runs that copy at once.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchEmailFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object account;
    public final UserRepositoryImpl repository;

    public FetchEmailFlow(UserRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchEmailFlow fetchEmailFlow = new FetchEmailFlow(repository, continuation);
        // The user is kept on the copy so that invokeSuspend can read it back.
        fetchEmailFlow.account = value;
        return fetchEmailFlow;
    }

    @Override
    public final Object invoke(Object account, Object continuation) {
        return ((FetchEmailFlow) create((com.google.firebase.auth.FirebaseUser) account, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        com.google.firebase.auth.FirebaseUser account = (com.google.firebase.auth.FirebaseUser) this.account;
        // The value is read through a cast to li.e_2, so a FirebaseUser of any other type fails
        // here with ClassCastException.
        String email = ((li.e_2) account).b.f;
        // A null value ends the body with an IllegalArgumentException, and no action is started.
        if (email == null) {
            throw new IllegalArgumentException("Failed to get email from account".toString());
        } else {
            // The action is run under an empty name.
            return ActionCardComponents.runAction("", new VerifyEmailLambda(repository, email));
        }
    }
}
