/*
 * Serves as the resumable frame for PreviewImageViewModel.createSelectedGallery. On resume it
 * stores the incoming value in result, marks label, and calls createSelectedGallery again with
 * this frame, so that call continues from the state held in label.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import kotlin.coroutines.Continuation;
import app.coroutine.lambda.ContinuationFrame;

public final class ViewModelSuspendImpl extends ContinuationFrame {
    public Object result;
    public int label;
    public final PreviewImageViewModel this$0;

    public ViewModelSuspendImpl(PreviewImageViewModel previewImageViewModel, Continuation continuation) {
        super(continuation);
        this$0 = previewImageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry, where the call that receives this frame can read
        // it.
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PreviewImageViewModel.createSelectedGallery(this.this$0, null, this);
    }
}
