/*
 * Coroutine body that empties the view model's filterState selection, sets loadingState to the
 * given status flag, and then reports a "Change Status Selected" action carrying that status
 * through trackActionClick. create copies the view model and flag into a fresh instance bound to a
 * new continuation. invoke runs that instance at once with Unit, and invokeSuspend does all the
 * work without suspending.
 */
package connectcamera;

import app.billing.MixPanelVM;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import java.util.Map;

import jp.e0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangeStatusSelected2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;
    public final boolean status;

    public ChangeStatusSelected2(ConnectCameraViewModel viewModel, boolean z, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.status = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangeStatusSelected2(this.viewModel, this.status, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ChangeStatusSelected2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any state is touched.
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableFlow = this.viewModel.filterState;
        Object value;
        // Compare-and-set retry: if another writer changes filterState between the read and the
        // write, the loop reads again. The value written is always the empty list, whatever was
        // there.
        do {
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, EmptyList.INSTANCE));

        MutableStateFlow mutableFlow2 = this.viewModel.loadingState;
        Object value2;
        boolean acc;
        // The old Boolean is unboxed but plays no part in the write: loadingState becomes status,
        // and the loop retries only when the compare-and-set loses a race.
        do {
            value2 = mutableFlow2.getValue();
            ((Boolean) value2).booleanValue();
            acc = status;
        } while (!mutableFlow2.compareAndSet(value2, acc));

        MixPanelVM mixPanel = this.viewModel.logger;
        String str = "Status";
        Boolean statusValue = status;
        Map map = e0_2.a1(new Pair("Name", "Change Status Selected"), new Pair(str, statusValue));
        ComposeHelpersKt.trackActionClick(mixPanel, map);

        return Unit.INSTANCE;
    }
}
