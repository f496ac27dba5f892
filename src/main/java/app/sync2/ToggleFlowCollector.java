package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * On each new-user flag (true once a new user was registered), reloads all user data and wraps it
 * in a ModeSwitchFlow (mode 1) carrying that flag, with RetryErrorLogger attached.
 */
public final class ToggleFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean newUser;

    public final UserRepositoryImpl repository;

    public ToggleFlowCollector(UserRepositoryImpl repositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object newUser, kotlin.coroutines.Continuation continuationVar) {
        ToggleFlowCollector collector = new ToggleFlowCollector(repository, continuationVar);
        // Unboxing a null Boolean throws NullPointerException here.
        collector.newUser = ((Boolean) newUser);
        return collector;
    }

    @Override
    public final Object invoke(Object newUser, Object continuation) {
        return ((ToggleFlowCollector) create(((Boolean) newUser), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        // The flag is read once per invocation; each flag makes a new instance.
        boolean newUser = this.newUser;
        Flow flow = repository.loadAllData();
        os.m0_2 flowWrapper = new os.m0_2(flow);
        ModeSwitchFlow modeSwitch = new ModeSwitchFlow(flowWrapper, newUser, 1);
        RetryErrorLogger errorLogger = new RetryErrorLogger(1);
        return new os.g0_2(modeSwitch, errorLogger);
    }
}
