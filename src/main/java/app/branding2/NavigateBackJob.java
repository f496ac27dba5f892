/*
 * Handles back navigation for the edit-branding view model. It sends a navigateBack effect, hands
 * a new ChecklistCompletionHandler for the same view model to zr.c_2.p, writes a debug log line
 * and records the click. The steps run in that order without suspending, and the view model is the
 * only captured state.
 */
package app.branding2;

import android.util.Log;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateBackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ EditBrandingProfileViewModel $viewModel;

    public NavigateBackJob(EditBrandingProfileViewModel editBrandingProfileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = editBrandingProfileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateBackJob(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; create copies only the view model into the new
        // instance.
        return ((NavigateBackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        DefaultUiEffect defaultUiEffect = DefaultUiEffect.navigateBack;
        EditBrandingProfileViewModel editBrandingProfileViewModel = this.$viewModel;
        editBrandingProfileViewModel.sendEffect(defaultUiEffect);
        // The handler is handed off after sendEffect returns, with the same three leading
        // arguments that the other branding jobs pass for their work.
        zr.c_2.p(h8.e_2.m0(editBrandingProfileViewModel), ls.m0_2.c, 0, new ChecklistCompletionHandler(editBrandingProfileViewModel, null), 2);
        Log.d("Checklist", "This after does triggers");
        // The click is tracked with a single fixed "Name" of "Navigate Back", the same label the
        // create screen's handler uses.
        Map map = sc.a.D0(new kotlin.Pair("Name", "Navigate Back"));
        ComposeHelpersKt.trackActionClick(editBrandingProfileViewModel.mixPanelVM, map);
        return Unit.INSTANCE;
    }
}
