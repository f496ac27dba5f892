/*
 * Copies a finished Task's result or exception into a TaskCompletionSource. The mode decides how a
 * source that is already complete is handled.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation {
    public final int mode;
    public final TaskCompletionSource completionSource;

    public TaskResultForwarder(int mode, TaskCompletionSource completionSource) {
        this.mode = mode;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        // Mode 1 uses setResult and setException, which throw if the source is already complete.
        // Mode 0 and every other value use the try forms, which leave a completed source
        // unchanged.
        int resultType = mode;
        TaskCompletionSource tcs = completionSource;

        switch (resultType) {
            case 0:
                if (task.isSuccessful()) {
                    tcs.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    tcs.trySetException(task.getException());
                }
                // The continuation's own return value is always null, so a task chained on it
                // yields null.
                return null;
            case 1:
                if (task.isSuccessful()) {
                    tcs.setResult(task.getResult());
                } else if (task.getException() != null) {
                    tcs.setException(task.getException());
                }
                return null;
            default:
                if (task.isSuccessful()) {
                    tcs.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    tcs.trySetException(task.getException());
                }
                return null;

        }

    }
}
