/*
 * Moves the preview off the image whose gallery id equals the first selected id. When run, it
 * finds that image's position in the captured list. If the list holds one image, it emits
 * NAVIGATE_BACK and logs it. Otherwise it selects a neighbour through selectGallery. create copies
 * the view model and both lists, and invoke starts one run per call.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import app.gallery.GalleryUI;
import app.util2.ComposeHelpersKt;
import app.checklist.AlbumLimitBanner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.check.Checks;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateAdjacentImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $images;
    public final List $selectedIds;
    public final PreviewImageViewModel this$0;

    public NavigateAdjacentImageAction(PreviewImageViewModel previewImageViewModel, List list, List list2, Continuation continuation2) {
        super(2, continuation2);
        $images = list;
        this$0 = previewImageViewModel;
        $selectedIds = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NavigateAdjacentImageAction(this$0, $images, $selectedIds, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the first argument throws NullPointerException on null. The Boolean is
        // rewrapped and then ignored by create.
        boolean value = (Boolean) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((NavigateAdjacentImageAction) create(Boolean.valueOf(value), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        // position of the first selected image in the list, -1 if absent
        List images = $images;
        Iterator iterator = images.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object item = iterator.next();
            GalleryUI it = (GalleryUI) item;
            // $selectedIds.get(0) is read on every pass, so a non-empty image list needs at least
            // one selected id or get throws IndexOutOfBoundsException.
            boolean matches = Checks.areEqual(it.gallery.id, $selectedIds.get(0));
            if (matches) {
                break;
            }
            index++;
        }
        // go back when only one image is left, otherwise select a neighbouring one
        if ($images.size() == 1) {
            this$0.emit(PreviewEvent.NAVIGATE_BACK);
            Map map = AlbumLimitBanner.toSingletonMap(
                    new Pair("Name", "Navigate to Back")
            );
            ComposeHelpersKt.trackActionClick(this$0.scope, map);
        } else if (index == 0) {
            this$0.selectGallery(((GalleryUI) $images.get(1)).gallery.id);
        } else if (index == $images.size() - 1) {
            PreviewImageViewModel previewImageViewModel = this$0;
            String previousId = ((GalleryUI) $images.get(index - 1)).gallery.id;
            previewImageViewModel.selectGallery(previousId);
        } else {
            PreviewImageViewModel viewModel = this$0;
            String nextId = ((GalleryUI) $images.get(index + 1)).gallery.id;
            viewModel.selectGallery(nextId);
        }
        return Unit.INSTANCE;
    }
}
