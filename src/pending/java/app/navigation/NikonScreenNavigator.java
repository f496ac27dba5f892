package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import app.util.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import app.coroutine.frame.e_2;
import np.a;
import op.h_2;

/**
 * Coroutine body that reports one page view labelled "NikonScreen" through the held
 * MixpanelInstance each time it runs.
 */
public final class NikonScreenNavigator extends h_2 implements Function2 {
    public final MixpanelAPI $navController;

    public NikonScreenNavigator(MixpanelAPI mixpanelInstance, e_2 continuation) {
        super(2, continuation);
        this.$navController = mixpanelInstance;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new NikonScreenNavigator(this.$navController, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a c0_2 or the cast throws; it is otherwise ignored. Each
        // invocation runs on a fresh instance.
        return ((NikonScreenNavigator) create((c0_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        // Runs straight through without suspending and always returns Unit.
        Map map = Logger2.createProperties(obj, "Page", "NikonScreen");
        ComposeHelpersKt.trackPageView(this.$navController, map);
        return Unit.INSTANCE;
    }
}
