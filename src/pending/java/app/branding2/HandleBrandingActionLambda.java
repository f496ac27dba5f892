/*
 * Coroutine body that reacts to one BrandingAction from the create screen by changing Compose
 * state, calling the screen's callbacks, opening an image picker or handing an error on. create
 * stores the incoming action in pendingAction on a fresh copy that shares every callback, state
 * holder and scope. invokeSuspend then compares that action against the SimpleBrandingAction
 * constants by equality, and the first match wins; an action matching no branch does nothing.
 */
package app.branding2;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.lambda.ListenerRegistry;
import app.scaffold.SearchAction;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import zr.c_2;

public final class HandleBrandingActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it as the action to handle.
     */
    public Object pendingAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final ListenerRegistry launcher;
    public final SearchAction context;
    public final CoroutineScope scope;
    public final MutableState showDialog;
    public final MutableState loading;
    public final MutableState selectedPhotoUri;
    public final Function1 onPhotoPicked;

    /**
     * Parameter order differs from field order: the three MutableStates become showDialog, loading
     * and selectedPhotoUri, and function0, function02 and function1 become onCancel, onConfirm and
     * onPhotoPicked, so callers and create must keep this order.
     */
    public HandleBrandingActionLambda(ListenerRegistry launcher, SearchAction context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, Function0 function0, Function0 function02, Function1 function1, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.onCancel = function0;
        this.onConfirm = function02;
        this.launcher = launcher;
        this.context = context;
        this.scope = coroutineScope;
        this.showDialog = mutableState;
        this.loading = mutableState2;
        this.selectedPhotoUri = mutableState3;
        this.onPhotoPicked = function1;
    }

    @Override
    public final Continuation create(Object pendingAction, Continuation continuation) {
        // The same holders are passed in constructor order, so the copy's fields match this
        // instance's.
        HandleBrandingActionLambda handleBrandingActionLambda = new HandleBrandingActionLambda(this.launcher, this.context, this.showDialog, this.loading, this.selectedPhotoUri, continuation, this.onCancel, this.onConfirm, this.onPhotoPicked, this.scope);
        handleBrandingActionLambda.pendingAction = pendingAction;
        return handleBrandingActionLambda;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The cast to BrandingAction fails for other argument types before any state changes.
        return ((HandleBrandingActionLambda) create((BrandingAction) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        BrandingAction brandingAction = (BrandingAction) this.pendingAction;
        if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.first)) {
            // first (showBottomSheet) only sets the dialog flag to true.
            this.showDialog.setValue(Boolean.TRUE);
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.fourth)) {
            // fourth (navigateBack) calls onCancel, and sixth (brandingCreated) below does the
            // same.
            this.onCancel.invoke();
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.seventh)) {
            // seventh (pickCamera) only sets loading to true; this branch launches nothing.
            this.loading.setValue(Boolean.TRUE);
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.second)) {
            // second (showDeleteBottomSheet) calls onConfirm.
            this.onConfirm.invoke();
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.third)) {
            // third (pickGallery) starts the registered launcher with the JPEG and PNG MIME types.
            this.launcher.launch(new String[]{"image/jpeg", "image/png", "image/jpg"});
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.sixth)) {
            this.onCancel.invoke();
        } else if (Intrinsics.areEqual(brandingAction, SimpleBrandingAction.fifth)) {
            // fifth (navigateToCropImage) forwards the held photo URI, and does nothing when no
            // photo is selected.
            Uri currentValue = (Uri) this.selectedPhotoUri.getValue();
            if (currentValue != null) {
                this.onPhotoPicked.invoke(currentValue);
            }
        } else if (brandingAction instanceof ShowUiErrorAction) {
            // Error actions build a UrlLoadCollector from the context and the action, and pass it
            // with the scope to c_2.p.
            c_2.p(this.scope, null, 0, new UrlLoadCollector(this.context, brandingAction, null), 3);
        }
        return Unit.INSTANCE;
    }
}
