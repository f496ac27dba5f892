/*
 * Immutable snapshot of the preview screen: the idle and loading flags, an error text, the
 * displayed images, the current image and the initial page. equals checks the two booleans first
 * and then the four references. hashCode folds all six fields with a multiplier of 31, so two
 * states with equal fields hash alike.
 */
package preview;

import app.constants.ImageUI;
import hashing.ListHashing;
import helpers.HashUtils;
import java.util.List;

public final class UiState {
    public final boolean idle;
    public final boolean isLoading;
    public final String error;
    public final List listImageDisplay;
    public final ImageUI currentImage;
    public final String initialPage;

    public UiState(final boolean idle, final boolean isLoading, final String error, final List listImageDisplay, final ImageUI currentImage, final String initialPage) {
        super();
        this.idle = idle;
        this.isLoading = isLoading;
        this.error = error;
        this.listImageDisplay = listImageDisplay;
        this.currentImage = currentImage;
        this.initialPage = initialPage;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        final UiState uiState = (UiState)o;
        if (idle != uiState.idle) {
            return false;
        }
        if (isLoading != uiState.isLoading) {
            return false;
        }
        return ne.g_2.u(error, uiState.error) && ne.g_2.u(listImageDisplay, uiState.listImageDisplay) && ne.g_2.u(currentImage, uiState.currentImage) && ne.g_2.u(initialPage, uiState.initialPage);
    }

    @Override
    public final int hashCode() {
        // The booleans seed the hash: idle = true and isLoading = false give (1 * 31 + 0) * 31 =
        // 961 before error and the list are mixed in. currentImage may be null and then counts as
        // 0, but initialPage must be non-null or this throws.
        return (ListHashing.hashInto(listImageDisplay, HashUtils.hashInto(error, ((idle ? 1 : 0) * 31 + (isLoading ? 1 : 0)) * 31, 31), 31) + ((currentImage == null) ? 0 : currentImage.hashCode())) * 31 + initialPage.hashCode();
    }

    @Override
    public final String toString() {
        return "UiState(idle=" + idle + ", isLoading=" + isLoading + ", error=" + error + ", listImageDisplay=" + listImageDisplay + ", currentImage=" + currentImage + ", initialPage=" + initialPage + ")";
    }
}
