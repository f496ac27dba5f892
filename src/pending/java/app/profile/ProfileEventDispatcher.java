/*
 * Coroutine body that routes one FunctionEvent to a callback: camera, gallery, crop, bottom sheet,
 * delete or done. Constants are matched by equality against FunctionFlow values, while any
 * FunctionPayloadEvent triggers the bottom-sheet callback. idle and unmatched events call nothing.
 * create stores the incoming event on the fresh copy, so the event arrives as the receiver
 * argument of invoke.
 */
package app.profile;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEventDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read once by invokeSuspend; the instance that
     * builds copies keeps its own value.
     */
    public Object event;
    public final Function0 onCamera;
    public final Function0 onGallery;
    public final Function0 onCrop;
    public final Function0 onBottomSheet;
    public final Function0 onDelete;
    public final Function0 onDone;

    public ProfileEventDispatcher(Function0 onCamera, Function0 onGallery, Function0 onCrop, Function0 onBottomSheet, Function0 onDelete, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onCamera = onCamera;
        this.onGallery = onGallery;
        this.onCrop = onCrop;
        this.onBottomSheet = onBottomSheet;
        this.onDelete = onDelete;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same six callbacks; only the event and continuation differ.
        ProfileEventDispatcher profileEventDispatcher = new ProfileEventDispatcher(this.onCamera, this.onGallery, this.onCrop, this.onBottomSheet, this.onDelete, this.onDone, continuation);
        profileEventDispatcher.event = obj;
        return profileEventDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to FunctionEvent; invoke ignores the body's result and returns Unit
        // itself.
        ProfileEventDispatcher profileEventDispatcher = (ProfileEventDispatcher) create((FunctionEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileEventDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        FunctionEvent functionEvent = (FunctionEvent) this.event;
        // idle is checked first and skips every callback.
        if (!Intrinsics.areEqual(functionEvent, FunctionFlow.idle)) {
            if (Intrinsics.areEqual(functionEvent, FunctionFlow.launchCamera)) {
                this.onCamera.invoke();
            } else if (Intrinsics.areEqual(functionEvent, FunctionFlow.launchGallery)) {
                this.onGallery.invoke();
            } else if (Intrinsics.areEqual(functionEvent, FunctionFlow.crop)) {
                this.onCrop.invoke();
            } else if (functionEvent instanceof FunctionPayloadEvent) {
                this.onBottomSheet.invoke();
            } else if (Intrinsics.areEqual(functionEvent, FunctionFlow.delete)) {
                this.onDelete.invoke();
            } else if (Intrinsics.areEqual(functionEvent, FunctionFlow.done)) {
                this.onDone.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
