/*
 * Error and completion handling for the edit-branding screen, with one class serving several
 * behaviours chosen by stage. invoke passes its three arguments to handle, which makes a new
 * handler with the same view model and stage, stores the throwable in error, and runs
 * invokeSuspend at once. The collector argument is not used. Stages 0 and 2 accept a null error
 * and always clear the view model's isEditing flag. Stage 2 also sends either an error effect or a
 * completed effect. Stage 1 and the default stage log the error under the profile-picture delete
 * and branding update prefixes.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.ErrorReporter;
import app.billing.ErrorLogger;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Stage selects which error handling of the edit screen runs.
public final class EditProfileErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by handle after construction and read by invokeSuspend. It is null only when handle was
     * given a null throwable.
     */
    public Throwable error;
    /**
     * Fixed at construction. handle copies stages 0 to 2 as they are and turns any other value
     * into 3.
     */
    public final int stage;
    public final EditBrandingProfileViewModel viewModel;
    
    public EditProfileErrorHandler(final EditBrandingProfileViewModel viewModel, final Continuation c, final int stage) {
        super(3, c);
        this.stage = stage;
        this.viewModel = viewModel;
    }
    
    /**
     * The switch only picks the stage number for the copy. For example, a stage of 7 becomes 3,
     * which behaves the same as 7 because invokeSuspend sends both to its default branch.
     */
    public final Object handle(final FlowCollector flowCollector, final Throwable t, final Continuation continuation) {
        final int stage = this.stage;
        final EditBrandingProfileViewModel viewModel = this.viewModel;
        switch (stage) {
            case 0: {
                final EditProfileErrorHandler handler = new EditProfileErrorHandler(viewModel, continuation, 0);
                handler.error = t;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final EditProfileErrorHandler handler = new EditProfileErrorHandler(viewModel, continuation, 1);
                handler.error = t;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                final EditProfileErrorHandler handler = new EditProfileErrorHandler(viewModel, continuation, 2);
                handler.error = t;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final EditProfileErrorHandler handler = new EditProfileErrorHandler(viewModel, continuation, 3);
                handler.error = t;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object value, final Object value2, final Object value3) {
        // Every branch calls handle with the same casts, so the stage only matters inside handle
        // and invokeSuspend.
        switch (this.stage) {
            default: {
                return this.handle((FlowCollector)value, (Throwable)value2, (Continuation)value3);
            }
            case 2: {
                return this.handle((FlowCollector)value, (Throwable)value2, (Continuation)value3);
            }
            case 1: {
                return this.handle((FlowCollector)value, (Throwable)value2, (Continuation)value3);
            }
            case 0: {
                return this.handle((FlowCollector)value, (Throwable)value2, (Continuation)value3);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.stage) {
            default: {
                final EditBrandingProfileViewModel viewModel = this.viewModel;
                ComposeHelpersKt.throwIfFailure(o);
                final Throwable error = this.error;
                // This branch calls error.getMessage() without a null check, so it expects handle
                // to have been given a non-null throwable.
                ErrorReporter.logError("updateProfileBranding: ", error.getMessage(), "EditBrandingProfileVM", error);
                final ErrorLogger logger = viewModel.job;
                // The same error goes to two sinks: the reporter log and the view model's job
                // logger.
                ErrorReporter.logToLogger("updateProfileBranding logger: ", error.getMessage(), logger, "EditBrandingProfileVM", error);
                return Unit.INSTANCE;
            }
            case 2: {
                final EditBrandingProfileViewModel viewModel2 = this.viewModel;
                ComposeHelpersKt.throwIfFailure(o);
                final Throwable error = this.error;
                // A null error means success: isEditing is cleared and completed is sent.
                // Otherwise isEditing is cleared and the message is shown.
                if (error != null) {
                    final MutableStateFlow mutableStateFlow = viewModel2.isEditing;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                    String message;
                    // A throwable without a message, such as a bare RuntimeException(), yields an
                    // empty string rather than null in ShowErrorEffect.
                    if ((message = error.getMessage()) == null) {
                        message = "";
                    }
                    // isEditing is cleared before the effect is sent, so anything reacting to the
                    // effect already finds the flag false.
                    viewModel2.sendEvent(new ShowErrorEffect(message));
                }
                else {
                    final MutableStateFlow mutableStateFlow2 = viewModel2.isEditing;
                    Object value2;
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, Boolean.FALSE));
                    viewModel2.sendEvent(DefaultUiEffect.completed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final EditBrandingProfileViewModel viewModel3 = this.viewModel;
                ComposeHelpersKt.throwIfFailure(o);
                final Throwable error = this.error;
                // Like the default branch, this branch needs a non-null error and logs to both
                // sinks, here under the onDeleteProfilePicture prefix.
                ErrorReporter.logError("onDeleteProfilePicture: ", error.getMessage(), "EditBrandingProfileVM", error);
                final ErrorLogger logger = viewModel3.job;
                ErrorReporter.logToLogger("onDeleteProfilePicture logger: ", error.getMessage(), logger, "EditBrandingProfileVM", error);
                return Unit.INSTANCE;
            }
            case 0: {
                final EditBrandingProfileViewModel viewModel4 = this.viewModel;
                ComposeHelpersKt.throwIfFailure(o);
                // Both outcomes do the same thing in this stage: isEditing goes to false, and no
                // effect is sent either way.
                if (this.error != null) {
                    final MutableStateFlow mutableStateFlow3 = viewModel4.isEditing;
                    Object value3;
                    do {
                        value3 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
                }
                else {
                    final MutableStateFlow mutableStateFlow4 = viewModel4.isEditing;
                    Object value4;
                    do {
                        value4 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value4, Boolean.FALSE));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
