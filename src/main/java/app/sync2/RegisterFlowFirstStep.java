/*
 * A two-argument suspend lambda whose argument is the Firebase account just created: it reads the
 * account's email and runs RegisterUserCoroutine with the repository, email and account through
 * ActionCardComponents.runAction. Each call to invoke builds a fresh copy through create, holding
 * that account, and runs it at once, so the shared instance keeps no account between calls.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The first step of the email sign-up after Firebase has created the account: registers it with
 * the API under the name "registerUser" (POST auth/signup with its email and uid).
 */
public final class RegisterFlowFirstStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object account;

    public final UserRepositoryImpl repository;

    public RegisterFlowFirstStep(UserRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RegisterFlowFirstStep step = new RegisterFlowFirstStep(this.repository, continuation);
        step.account = value;
        return step;
    }

    @Override
    public final Object invoke(Object account, Object continuation) {
        return ((RegisterFlowFirstStep) create((com.google.firebase.auth.FirebaseUser) account, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown before the account is read.
        ResultKt.throwOnFailure(result);
        com.google.firebase.auth.FirebaseUser account = (com.google.firebase.auth.FirebaseUser) this.account;
        String email = account.getEmail();
        // An account without an email fails here, before any API call.
        if (email == null) {
            throw new IllegalArgumentException("Failed to get email from account".toString());
        }
        return ActionCardComponents.runAction("registerUser", new RegisterUserCoroutine(this.repository, email, account));
    }
}
