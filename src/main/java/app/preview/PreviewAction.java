package app.preview;

/**
 * Marker type of the image preview's actions: ChangeImageStatus, OnPrinterChange, OnQtyChange,
 * SetCurrentGallery, SimpleAction. PreviewActionHandler2 tells them apart with instanceof.
 */
public interface PreviewAction {
}
