/*
 * Coroutine body that stores a string id as BrandingAlbumViewModel.searchText, replacing the
 * earlier text, then returns Unit without suspending. SetAlbumIdAction builds it with the same
 * view model and id.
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

public final class SetSelectedAlbumIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written to searchText as-is, with no null check here.
     */
    public final String albumId;
    public final BrandingAlbumViewModel viewModel;

    public SetSelectedAlbumIdCollector(BrandingAlbumViewModel brandingAlbumViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
        this.albumId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and id into a fresh instance for the given continuation; the first
        // argument is not used.
        return new SetSelectedAlbumIdCollector(this.viewModel, this.albumId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSelectedAlbumIdCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.searchText;
        Object value;
        // Compare-and-set loop that retries until no other writer changed searchText in between,
        // then the id replaces it; e.g. text "abc" and albumId "x" leave "x".
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.albumId));
        return Unit.INSTANCE;
    }
}
