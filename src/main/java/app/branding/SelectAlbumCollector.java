/*
 * Coroutine body that makes the given album id the active selection, writing a new ActiveAlbum for
 * albumId into BrandingAlbumViewModel.layout. It returns Unit without suspending. The branding
 * album handler builds it for a selected-branding action.
 */
package app.branding;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectAlbumCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must not be null when the body runs, because ActiveAlbum's constructor checks its id.
     */
    public final String albumId;
    public final BrandingAlbumViewModel viewModel;

    public SelectAlbumCollector(BrandingAlbumViewModel brandingAlbumViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
        this.albumId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and id into a fresh instance for the given continuation; the first
        // argument is not used.
        return new SelectAlbumCollector(this.viewModel, this.albumId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAlbumCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.layout;
        Object value;
        do {
            // Compare-and-set loop that retries until no other writer changed layout in between,
            // replacing any earlier selection; since ActiveAlbum equality is by id, reselecting
            // the current id writes an equal value, which a state flow does not report as new.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new ActiveAlbum(this.albumId)));
        return Unit.INSTANCE;
    }
}
