package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * On each Boolean, reloads all user data and wraps it in a ModeSwitchFlow for that mode, with
 * RetryErrorLogger attached.
 */
public final class ToggleFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public final UserRepositoryImpl repository;

    public ToggleFlowCollector(UserRepositoryImpl repositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object enabled, kotlin.coroutines.Continuation continuationVar) {
        ToggleFlowCollector collector = new ToggleFlowCollector(repository, continuationVar);
        // Unboxing a null Boolean throws NullPointerException here.
        collector.enabled = ((Boolean) enabled);
        return collector;
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        return ((ToggleFlowCollector) create(((Boolean) enabled), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        // The mode is read once per invocation; a new toggle makes a new instance.
        boolean mode = this.enabled;
        Flow flow = repository.loadAllData();
        os.m0_2 flowWrapper = new os.m0_2(flow);
        ModeSwitchFlow modeSwitch = new ModeSwitchFlow(flowWrapper, mode, 1);
        RetryErrorLogger errorLogger = new RetryErrorLogger(1);
        return new os.g0_2(modeSwitch, errorLogger);
    }
}
