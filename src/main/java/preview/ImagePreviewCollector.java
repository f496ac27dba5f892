/*
 * Coroutine body that reacts to one LoadState value per call: the idle state runs the
 * onImageChanged callback, and the loading state sets the shared MutableState to true. create
 * stores the incoming value in item on a fresh copy, and invoke routes through create. Any other
 * LoadState leaves both the callback and the state untouched.
 */
package preview;

import app.util2.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> { // (LoadState, Continuation) -> Unit
    /**
     * Set only by create, so it is null on an instance built directly by the constructor and run
     * without going through create or invoke.
     */
    public Object item;
    public final Function0 onImageChanged;
    public final MutableState state;

    public ImagePreviewCollector(Function0 function0, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        onImageChanged = function0;
        state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        ImagePreviewCollector collector = new ImagePreviewCollector(onImageChanged, state, continuation);
        collector.item = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object isLoading, final Object obj) {
        return ((ImagePreviewCollector)create(isLoading, (kotlin.coroutines.Continuation)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);
        LoadState loadState = (LoadState)item;
        if (ne.g_2.u((Object)loadState, (Object)ScreenState.idle)) {
            onImageChanged.invoke();
        } else if (ne.g_2.u((Object)loadState, (Object)ScreenState.loading)) {
            final Boolean value = Boolean.TRUE;
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
