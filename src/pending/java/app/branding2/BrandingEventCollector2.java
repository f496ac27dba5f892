/*
 * Reacts to one BrandingEvent per run by calling a screen callback or setting a Compose state to
 * true. create stores the event in L$0 on a fresh instance that shares every captured callback and
 * state, and invokeSuspend reads it back and tests the branches in order, running only the first
 * match. A ShowErrorEvent also hands a ResultFlagCollector to zr.c_2.p with the captured scope,
 * making it the only branch that starts further work; unmatched events do nothing.
 */
package app.branding2;

import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrandingEventCollector2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Function0 $onCancel;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ Function1 $onSelection;
    public final /* synthetic */ Function1 $onTextInput;
    public final /* synthetic */ androidx.compose.runtime.MutableState $savingState;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope $scope;
    public final /* synthetic */ androidx.compose.runtime.MutableState $sheetVisible;
    public final /* synthetic */ androidx.compose.material3.SnackbarHostState repository;
    public final /* synthetic */ androidx.compose.runtime.MutableState savingState;
    /**
     * Holds the event for this run; each event gets its own instance, so events handled close
     * together never overwrite each other's value.
     */
    public Object L$0;

    /**
     * Arguments map to fields by position: the first Function0 is $onCancel and the second
     * $onDismiss; the first Function1 is $onTextInput and the second $onSelection; the
     * MutableStates become savingState, $savingState and $sheetVisible in that order. Swapping two
     * arguments of the same type compiles but rewires the events.
     */
    public BrandingEventCollector2(Function0 function0, Function1 function1, Function0 function02, Function1 function12, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, androidx.compose.material3.SnackbarHostState searchAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onCancel = function0;
        this.$onTextInput = function1;
        this.$onDismiss = function02;
        this.$onSelection = function12;
        this.savingState = mutableState;
        this.$savingState = mutableState2;
        this.$scope = coroutineScope;
        this.$sheetVisible = mutableState3;
        this.repository = searchAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BrandingEventCollector2 brandingEventCollector2 = new BrandingEventCollector2(this.$onCancel, this.$onTextInput, this.$onDismiss, this.$onSelection, this.savingState, this.$savingState, this.$scope, this.$sheetVisible, this.repository, continuation);
        brandingEventCollector2.L$0 = obj;
        return brandingEventCollector2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BrandingEventCollector2) create((BrandingEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        BrandingEvent brandingEvent = (BrandingEvent) this.L$0;
        // Singleton events are matched through ne.g_2.u against the BrandingEventSingletons
        // constants, while events that carry data are matched with instanceof and pass their id to
        // the callback.
        if (ne.g_2.u(brandingEvent, BrandingEventSingletons.dismissEvent)) {
            this.$onCancel.invoke();
        } else if (brandingEvent instanceof NavigateBrandingDetail) {
            this.$onTextInput.invoke(((NavigateBrandingDetail) brandingEvent).brandingId);
        } else if (ne.g_2.u(brandingEvent, BrandingEventSingletons.retryEvent)) {
            this.$onDismiss.invoke();
        } else if (ne.g_2.u(brandingEvent, BrandingEventSingletons.closeEvent)) {
            this.$sheetVisible.setValue(Boolean.TRUE);
        } else if (brandingEvent instanceof NavigateEditDetailEvent) {
            this.$onSelection.invoke(((NavigateEditDetailEvent) brandingEvent).detailId);
        } else if (ne.g_2.u(brandingEvent, BrandingEventSingletons.backEvent)) {
            // backEvent sets savingState, which is a different state from the $savingState used by
            // the ShowErrorEvent branch.
            this.savingState.setValue(Boolean.TRUE);
        } else if (brandingEvent instanceof ShowErrorEvent) {
            this.$savingState.setValue(Boolean.TRUE);
            // $savingState is set to true before the collector is handed off, and the collector
            // receives that same state along with the snackbar host held in repository and the
            // triggering event.
            zr.c_2.p(this.$scope, null, 0, new ResultFlagCollector(this.repository, brandingEvent, this.$savingState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
