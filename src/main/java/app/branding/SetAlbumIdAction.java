/*
 * Coroutine body that passes a branding id on to SetSelectedAlbumIdCollector, whose body writes it
 * into BrandingAlbumViewModel.searchText. It builds that collector with a null continuation,
 * passes it with the view model scope to zr.c_2.p, and returns Unit without suspending.
 */
package app.branding;

import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetAlbumIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Forwarded unchanged; this step makes no null check.
     */
    public final String brandingId;
    public final BrandingAlbumViewModel viewModel;

    public SetAlbumIdAction(BrandingAlbumViewModel brandingAlbumViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
        this.brandingId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and id into a fresh instance for the given continuation; the first
        // argument is not used.
        return new SetAlbumIdAction(this.viewModel, this.brandingId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAlbumIdAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        BrandingAlbumViewModel brandingAlbumViewModel = this.viewModel;
        // This body writes nothing itself; the collector it builds carries the same view model and
        // id.
        zr.c_2.p(ComposeHelpers.getViewModelScope(brandingAlbumViewModel), ls.m0_2.c, 0, new SetSelectedAlbumIdCollector(brandingAlbumViewModel, this.brandingId, null), 2);
        return Unit.INSTANCE;
    }
}
