/*
 * Coroutine body that picks which image the preview shows next. It finds the index of the first
 * selected id in ids. It then either leaves the screen when images holds a single image, or
 * selects a neighbour of that index through the view model. The Boolean passed to invoke is
 * ignored, and create only copies the four captured references.
 */
package preview;

import android.util.Log;
import app.checklist.AlbumLimitBanner;
import app.constants.ImageUI;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateImageTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> { // (Boolean, Continuation) -> Unit
    public final List ids;
    public final List images;
    public final List selectedIds;
    public final PreviewCameraImageViewModel viewModel;

    public NavigateImageTask(final List ids, final List images, final PreviewCameraImageViewModel viewModel, final List selectedIds, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
        this.images = images;
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new NavigateImageTask(ids, images, viewModel, selectedIds, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((NavigateImageTask)create((boolean)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        Iterator<String> iterator = ids.iterator();
        int n = 0;
        // position of the first selected id, or -1 if absent
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            // selectedIds must be non-empty, because get(0) throws on an empty list; only its
            // first entry is searched for. ids must share the order of images, because the index
            // found here is used to read images.
            if (ne.g_2.u(iterator.next(), selectedIds.get(0))) {
                break;
            }
            n++;
        }
        Log.d("DeleteCameraImages", "Start deleteImages " + n);
        final List images = this.images;
        final PreviewCameraImageViewModel viewModel = this.viewModel;
        // A single image has no neighbour, so the screen is sent the idle state and a back
        // navigation is tracked instead.
        if (images.size() == 1) {
            viewModel.sendEvent(ScreenState.idle);
            final kotlin.Pair fieldPair = new kotlin.Pair("Name", "Navigate to Back");
            final Map singletonMap = AlbumLimitBanner.toSingletonMap(fieldPair);
            ComposeHelpersKt.trackActionClick(viewModel.scope, singletonMap);
        } else if (n == 0) {
            // When the selection is first, the image after it, at index 1, is shown.
            viewModel.selectImage(((ImageUI)images.get(1)).id);
        } else if (n == images.size() - 1) {
            final int n3 = n - 1;
            viewModel.selectImage(((ImageUI)images.get(n3)).id);
        } else {
            final int n4 = n + 1;
            viewModel.selectImage(((ImageUI)images.get(n4)).id);
        }
        return Unit.INSTANCE;
    }
}
