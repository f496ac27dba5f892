/*
 * Logs connection state changes as a flow collector. create keeps each emitted ConnectionState in
 * emittedState on a new instance. invokeSuspend then writes two log lines under the tag "S3Upload
 * Main": the enum name of the emitted value, then the value the view model's network state flow
 * currently holds. The two can differ if the flow changed between emission and collection.
 */
package app.navigation;

import android.util.Log;

import app.billing.ConnectionState;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkStateLogger2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<ConnectionState, kotlin.coroutines.Continuation, Object> {
    /**
     * Holds the emission for this run only; invokeSuspend casts it to ConnectionState.
     */
    public Object emittedState;
    public final MainViewModel viewModel;

    public NetworkStateLogger2(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NetworkStateLogger2 networkStateLogger2 = new NetworkStateLogger2(viewModel, continuation);
        networkStateLogger2.emittedState = obj;
        return networkStateLogger2;
    }

    @Override
    public final Object invoke(ConnectionState connectionState, kotlin.coroutines.Continuation continuation) {
        return ((NetworkStateLogger2) create(connectionState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ConnectionState connectionState = (ConnectionState) this.emittedState;
        Logger2.logConcat("MainViewModel networkState ", connectionState.name(), "S3Upload Main");
        // The live value is read again rather than reusing the emitted one, so the log shows both
        // side by side.
        ConnectionState connectionState2 = this.viewModel.getNetworkStatusManager().getNetworkStateFlow().getValue();
        Log.e("S3Upload Main", "MainViewModel getCurrentNetworkState " + connectionState2);
        return Unit.INSTANCE;
    }
}
