package app.sessiondetail;

/**
 * Marker type of the session detail list's actions: ChangeImageStatus, ClearSelection,
 * ClearSelectionEvent, DismissPreview, OnPrinterChange, OnQtyChange, OnUploadImages, PreviewImage,
 * SelectionMode, SetShouldRefresh, ToggleFilter, ToggleSelectedImage, UiAction.
 * SessionDetailActionHandler tells them apart with instanceof.
 */
public interface ListAction {
}
