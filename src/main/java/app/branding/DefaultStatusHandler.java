/*
 * Coroutine body that routes one save event from the default status screen to
 * DefaultStatusViewModel. ConfirmActionSet.Confirm emits SettingsActionSet.Tertiary and logs a
 * click; a SaveAvailable passes its autoPublish flag on in a SaveChangesAction;
 * ConfirmActionSet.Cancel passes the view model on in a DefaultStatusSaveCoroutine. Any other
 * event does nothing, and the body returns Unit without suspending.
 */
package app.branding;

import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.checklist.AlbumLimitBanner;

public final class DefaultStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveEvent action;
    public final DefaultStatusViewModel viewModel;

    public DefaultStatusHandler(SaveEvent saveEvent, DefaultStatusViewModel defaultStatusViewModel, Continuation continuation) {
        super(2, continuation);
        this.action = saveEvent;
        this.viewModel = defaultStatusViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultStatusHandler(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultStatusHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Intrinsics.areEqual is null-safe, so a null action falls through every branch and only
        // Unit is returned.
        boolean areEqual = Intrinsics.areEqual(this.action, ConfirmActionSet.Confirm);
        DefaultStatusViewModel defaultStatusViewModel = this.viewModel;
        if (areEqual) {
            defaultStatusViewModel.emit(SettingsActionSet.Tertiary);
            // Logs after the emit, with a single Name entry, as the branding album handler does.
            Map singletonMap = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Back"));
            ComposeHelpersKt.trackActionClick(defaultStatusViewModel.logger, singletonMap);
        } else {
            SaveEvent saveEvent = this.action;
            boolean z = saveEvent instanceof SaveAvailable;
            DefaultStatusViewModel defaultStatusViewModel2 = this.viewModel;
            if (z) {
                boolean z2 = ((SaveAvailable) saveEvent).autoPublish;
                // autoPublish goes unchanged into SaveChangesAction, built with a null
                // continuation and passed with the view model scope to zr.c_2.p.
                zr.c_2.p(ComposeHelpers.getViewModelScope(defaultStatusViewModel2), ls.m0_2.c, 0, new SaveChangesAction(defaultStatusViewModel2, z2, null), 2);
            } else if (Intrinsics.areEqual(saveEvent, ConfirmActionSet.Cancel)) {
                // Cancel carries no data, so DefaultStatusSaveCoroutine gets only the view model.
                zr.c_2.p(ComposeHelpers.getViewModelScope(defaultStatusViewModel2), ls.m0_2.c, 0, new DefaultStatusSaveCoroutine(defaultStatusViewModel2, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
