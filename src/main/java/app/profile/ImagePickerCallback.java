/*
 * Flow collector that turns each picked image Uri into a screen-specific event, hands it to the
 * stored callback and then refreshes the shared view model. The variant, fixed at construction,
 * picks the event class: 0 gives ProfileImageSelected, 1 ProfilePhotoSelected, 2
 * ProfilePhotoChanged, and anything else PhotoPicked. A null Uri produces neither an event nor a
 * refresh. emit completes synchronously and returns Unit without ever suspending.
 */
package app.profile;

import android.net.Uri;

import app.branding2.ProfilePhotoChanged;
import app.branding2.ProfilePhotoSelected;
import app.signup.PhotoPicked;
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImagePickerCallback implements FlowCollector {
    // Selects which screen's event receives the picked image.
    public final int variant;
    public final Function1 onEvent;
    public final SharedViewModel sharedViewModel;

    public ImagePickerCallback(Function1 function1, SharedViewModel sharedViewModel, int variant) {
        this.variant = variant;
        this.onEvent = function1;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return onUriPicked((Uri) value);
            case 1:
                return onUriPicked((Uri) value);
            case 2:
                return onUriPicked((Uri) value);
            default:
                return onUriPicked((Uri) value);
        }
    }

    public final Object onUriPicked(Uri uri) {
        switch (this.variant) {
            case 0:
                // The event is delivered before refresh runs; for example, variant 3 with a Uri
                // sends PhotoPicked(uri) first and then calls refresh.
                if (uri != null) {
                    this.onEvent.invoke(new ProfileImageSelected(uri));
                    this.sharedViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                if (uri != null) {
                    this.onEvent.invoke(new ProfilePhotoSelected(uri));
                    this.sharedViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                if (uri != null) {
                    this.onEvent.invoke(new ProfilePhotoChanged(uri));
                    this.sharedViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    this.onEvent.invoke(new PhotoPicked(uri));
                    this.sharedViewModel.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
