/*
 * Coroutine body that turns the Uris held in selectedUris into local files and hands them to
 * onFilesReady as one OnUploadImages event. It first records in selectedCount how many Uris were
 * selected, then copies each Uri to a temporary file in list order. With an empty selection
 * nothing happens: the count keeps its old value and the callback is not invoked.
 */
package app.sessiondetail;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.util2.ComposeHelpersKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import jp.CollectionSizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util4.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectedFilesUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onFilesReady;
    public final MutableState selectedUris;
    public final MutableState selectedCount;
    public final Context context;

    public SelectedFilesUploader(Function1 onFilesReady, MutableState uris,
                                 MutableState count, Context context, Continuation completion) {
        super(2, completion);
        this.onFilesReady = onFilesReady;
        this.selectedUris = uris;
        this.selectedCount = count;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectedFilesUploader(this.onFilesReady, this.selectedUris,
                this.selectedCount, this.context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedFilesUploader) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        State stateFlow = selectedUris;
        List uris = (List) stateFlow.getValue();
        if (!((Collection) uris).isEmpty()) {
            Integer size = ((List) stateFlow.getValue()).size();
            // The count is set from the list size before any copying, so three Uris set it to 3
            // even if some of the copies then fail.
            selectedCount.setValue(size);

            Iterable iterable = (Iterable) stateFlow.getValue();
            int size2 = CollectionSizer.sizeOf(iterable);
            // The list is presized with CollectionSizer.sizeOf and filled in iteration order, so
            // the files line up one-to-one with the selected Uris.
            ArrayList files = new ArrayList(size2);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Uri uri = (Uri) iterator.next();
                Uri temp = AppHelpers.copyUriToTempFile(context, uri);
                // If the copy returns null, or returns a Uri with no path, a File with an empty
                // path is still added, which keeps the list the same length as the selection.
                String path = "";
                if (temp != null) {
                    String p = temp.getPath();
                    if (p != null) {
                        path = p;
                    }
                }
                files.add(new File(path));
            }
            List files2 = files;

            OnUploadImages event = new OnUploadImages((ArrayList) files2);
            onFilesReady.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
