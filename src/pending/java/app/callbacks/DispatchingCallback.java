/*
 * One object implements many single-method callback interfaces from camera, auth, input,
 * side-sheet and Facebook code. Each interface method casts the shared target to the one type it
 * expects, and methods serving several call sites switch on kind to choose that type and the
 * action. The caller must pair the kind and target with the interface it will actually invoke, or
 * the cast throws ClassCastException when the callback fires. Nothing is mutated here; the methods
 * only forward to the target or start work that completes a completer passed in.
 */
package app.callbacks;

import android.content.ClipData;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.v1_2;

import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import accessibility.ViewCommand;

import actions.ActionRunnable;

import auth.AuthFlow;
import kotlin.Pair;
import auth.ModifierCompanion;

import camera.CompleterCaptureCallback;
import camera.PrecaptureTask;
import camera.ResultWaiter;
import camera.TorchTask;
import app.dispatch4.ValueArrays;

import capture.CaptureConfigBuilder;

import app.util2.Executors2;

import content.InputContent;

import credentials.AuthCredentialSource;
import credentials.MergeConflictException;

import dispatchers.ExecutorDispatcher;

import flows.FlowViewModel;

import futures.CompleterCallback;
import futures.FutureResolver;

import helpers.HashUtils;

import input.ContentCommitListener;

import app.dispatch2.t_2;

import observe.AnimatedValue;

import options.OptionsBuilder;

import outcome.Outcome;

import output.FetchRunnable;
import output.SettableResult;

import app.session2.Provider2;
import app.session2.ResourceWrapper;

import providers.ProviderViewModel;

import queue.ListenerTable;
import queue.StateChangeRunnable;

import app.shared.f_2;

import repeating.RepeatingRequestWaiter;

import results.SignInResultImpl;

import screens.Screen;

import app.shared.LiveDataHolder;

import threads.NamedThreadFactory;

import triggers.Trigger;

import upgrade.UpgradeViewModel;

import app.dispatch4.o_2;
import app.dispatch4.z1_2;

import views.CompatContentBuilder;
import views.ContentBuilder;
import views.PlatformContentBuilder;
import views.ViewSupport;

/**
 * Callback shared by many call sites; {@code kind} selects the behaviour.
 */
public final class DispatchingCallback implements ViewCommand, Provider2, FutureResolver,
        AnimatedValue, ContentCommitListener, FileDownloadTask.Callback,
        DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, Continuation,
        OnFailureListener, Trigger {

    /**
     * Chooses the branch in methods that switch on it; perform reads it as the requested sheet
     * state, and provide reads any value other than 1 as a thread-pool size.
     */
    public final int kind;

    /**
     * Cast afresh by every callback to the type that callback needs; a String for provide, a view,
     * model, task or dialog elsewhere.
     */
    public final Object target;

    /**
     * Used for provide, which reads target back as the thread name.
     */
    public DispatchingCallback(int kind, String name) {
        this.kind = kind;
        this.target = name;
    }

    public DispatchingCallback(Object dependency, int kind) {
        this.target = dependency;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        ((v1_2) target).a();
    }

    @Override
    public void onUpdate(b0.j_2 value) {
        // Intentionally ignored.
    }

    /**
     * Turns content committed by an input method into ClipData and passes it to the target view's
     * receive-content path; the result is true only when nothing is left over.
     */
    @Override
    public boolean commitContent(f_2 p1, int p2, Bundle p3) {
        View v = (View) target;
        // On API 25 and later with the lowest flag bit set, permission on the content must be
        // requested first; if that throws, the commit is refused with false and nothing is
        // delivered.
        if (Build.VERSION.SDK_INT >= 25
                && (p2 & 1) != 0) {
            try {
                ((InputContent) p1.b).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission()"
                        + " failed", e);
                return false;
            }
            Parcelable inputContentInfo =
                    (Parcelable) ((InputContent) p1.b).unwrap();
            // The extras are copied, or created when null, so adding the content info never
            // changes the caller's Bundle.
            if (p3 == null) {
                p3 = new Bundle();
            } else {
                p3 = new Bundle(p3);
            }
            p3.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clip = new ClipData(
                ((InputContent) p1.b).getDescription(),
                new ClipData.Item(((InputContent) p1.b).getContentUri()));

        ContentBuilder builder;
        // API 31 and later use the platform-backed builder, older releases the compat builder;
        // both get the same clip and the same second argument 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            builder = new CompatContentBuilder(clip, 2);
        }
        builder.setLinkUri(((InputContent) p1.b).getLinkUri());
        builder.setExtras(p3);
        // A null return means the view consumed all of the content; any remaining part makes this
        // return false.
        return ViewSupport.performReceiveContent(v, builder.build()) == null;
    }

    @Override
    public boolean perform(View from) {
        SideSheetBehavior object = (SideSheetBehavior) target;
        int state = kind;
        // States 1 and 2 are refused; kind 1, for example, throws with the message "STATE_DRAGGING
        // should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(HashUtils.concat(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // With a live view reference the change goes through a StateChangeRunnable; with no
        // reference or a cleared one, object.r(state) applies it directly.
        Reference ref = object.o;
        if (ref != null && ref.get() != null) {
            View sheetView = (View) object.o.get();
            StateChangeRunnable settle = new StateChangeRunnable(object, state, 5);
            ViewParent parent = sheetView.getParent();
            // Defer while a layout pass is pending on an attached view.
            if (parent != null && parent.isLayoutRequested() && sheetView.isAttachedToWindow()) {
                sheetView.post(settle);
            } else {
                settle.run();
            }
        } else {
            object.r(state);
        }
        // Reported as handled whenever no exception was thrown above.
        return true;
    }

    @Override
    public void fire() {
        ((Screen) target).refresh();
    }

    /**
     * Kind 1 gives a single-thread executor whose threads come from a NamedThreadFactory with the
     * stored name; any other kind is the fixed pool size, so kind 4 gives four threads, while kind
     * 0 or below makes newFixedThreadPool throw IllegalArgumentException.
     */
    @Override
    public ResourceWrapper provide() {
        String name = (String) target;
        switch (kind) {
            case 1:
                ExecutorService singleExecutor =
                        Executors.newSingleThreadExecutor(new NamedThreadFactory(name, 1));
                return new ResourceWrapper(new ExecutorDispatcher(singleExecutor));
            default:
                final ExecutorService executor = Executors.newFixedThreadPool(kind);
                return new ResourceWrapper(new ExecutorDispatcher(executor));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 24 finishes the KickoffActivity with a pair of 2 and the exception, kinds 25 and 28
        // post a failure Outcome to their view model, and every other kind treats target as an
        // UpgradeViewModel.
        switch (kind) {
            case 24:
                ((KickoffActivity) target).finish(0, ModifierCompanion.of(
                        new Pair(2, exception)));
                break;
            case 25:
                ((ProviderViewModel) target).setResult(Outcome.forFailure(exception));
                break;
            case 28:
                ((FlowViewModel) target).setResult(Outcome.forFailure(exception));
                break;
            default:
                UpgradeViewModel model = (UpgradeViewModel) target;
                // A merge conflict is passed on as its response for conflict handling rather than
                // as a plain failure result.
                if (exception instanceof MergeConflictException) {
                    model.handleConflict(((MergeConflictException) exception).response);
                } else {
                    model.setResult(Outcome.forFailure(exception));
                }
        }
    }

    @Override
    public Object attachCompleter(CompleterCallback completer) {
        // Each case either stores the completer in the target for later completion or starts work
        // that is handed the completer, and then returns a text label for the pending operation.
        switch (kind) {
            case 0:
                o_2 queue = (o_2) target;
                ActionRunnable action = new ActionRunnable(
                        2,
                        queue,
                        completer
                );
                // The action is handed to the queue's executor b rather than run on the calling
                // thread.
                queue.b.execute(action);
                return "updateSessionConfigAsync";
            case 1:
                PrecaptureTask h = (PrecaptureTask) target;
                z1_2 queued = h.control.focusMetering;
                // When queued.d is false the completer fails with "Camera is not active." and no
                // request is submitted.
                if (!queued.d) {
                    ValueArrays.fail("Camera is not active.", completer);
                } else {
                    CaptureConfigBuilder preCaptureBuilder = new CaptureConfigBuilder();
                    preCaptureBuilder.template = queued.n;
                    preCaptureBuilder.enabled = true;
                    OptionsBuilder options = new OptionsBuilder(0);
                    // The single request carries CONTROL_AE_PRECAPTURE_TRIGGER set to 1 and a
                    // CompleterCaptureCallback wrapping the completer.
                    options.put(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    preCaptureBuilder.addOptions(options.build());
                    preCaptureBuilder.addCallback(new CompleterCaptureCallback(
                            completer,
                            1
                    ));
                    queued.a.submitRequests(Collections.singletonList(preCaptureBuilder.build()));
                }
                // Set on both branches, so the task counts as triggered even when the camera was
                // inactive and the completer already failed.
                h.state.triggered = true;
                return "AePreCapture";
            case 2:
                ((ResultWaiter) target).completer = completer;
                return "waitFor3AResult";
            case 3:
                ((TorchTask) target).control.torch.enable(completer, true);
                return "TorchOn";
            case 4:
                RepeatingRequestWaiter h2 = (RepeatingRequestWaiter) target;
                h2.completer = completer;
                return "WaitForRepeatingRequestStart[" + h2 + "]";
            case 5:
                LiveDataHolder handler = (LiveDataHolder) target;
                // getClass() throws NullPointerException on a null target before any work is
                // queued.
                handler.getClass();
                Executors2.backgroundExecutor().execute(new ActionRunnable(
                        24, handler, completer
                ));
                // The label records the uptime at attach time, e.g. the handler's text followed by
                // " [fetch@" and the millisecond count.
                return handler + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 6:
                final ai.a input = (ai.a) target;
                sa.c_2.J(
                        false,
                        input,
                        completer,
                        Executors2.directExecutor()
                );
                return "nonCancellationPropagating[" + input + "]";
            case 7:
                SettableResult nestedFuture = (SettableResult) target;
                nestedFuture.completer = completer;
                return "SettableFuture hashCode: " + nestedFuture.hashCode();
            case 8:
                ((t_2) target).r0 = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                // Every kind above 8 or below 0 lands here and runs a FetchRunnable on the table's
                // source executor.
                ListenerTable table = (ListenerTable) target;
                table.source.executor.execute(new FetchRunnable(
                        11,
                        table,
                        completer
                ));
                return "fetchData";
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            // getResult() rethrows a failed task's error, so signOut runs only after success, and
            // the continuation then yields null.
            case 23:
                AuthFlow flow = (AuthFlow) target;
                flow.getClass();
                task.getResult();
                flow.auth.signOut();
                break;
            default:
                AuthCredentialSource credential =
                        (AuthCredentialSource) target;
                // On success the credential is linked to the signed-in user and whatever link
                // returns is passed down the chain; on failure the original task is returned so
                // its error propagates.
                if (task.isSuccessful()) {
                    return ((SignInResultImpl) task.getResult()).user.link(credential);
                }
                return task;
        }
        return null;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // Kind 19 goes to the create dialog, kind 18 to the choose dialog, and every other kind to
        // the switch dialog, each receiving the Graph response.
        switch (kind) {
            case 19:
                ContextCreateDialog.b((ContextCreateDialog) target, response);
                break;
            case 18:
                ContextChooseDialog.b((ContextChooseDialog) target, response);
                break;
            default:
                ContextSwitchDialog.b((ContextSwitchDialog) target, response);
        }
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a(
                (List) target,
                file
        );
    }

    @Override
    public void onCompleted(ImageResponse response) {
        // Forwards the image response to the profile picture view held in target.
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public void onCompleted(LoginClient.Result outcome) {
        // Forwards the login result to the login fragment held in target.
        LoginFragment.l((LoginFragment) target, outcome);
    }
}
