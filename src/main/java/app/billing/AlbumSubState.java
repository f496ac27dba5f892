package app.billing;

/**
 * Marker type of the album upload dialog's sub-states: DismissDialogAction, HideSpinnerAction,
 * ShowDialogAction, ShowSpinnerAction. AlbumMobileUploadState tells them apart with instanceof.
 */
public interface AlbumSubState {
}
