/*
 * Holds the eleven data-free preview actions as shared constants, each with its own branch in
 * PreviewActionHandler2.
 */
package app.preview;

/**
 * Actions of the preview screen that carry no data.
 */
public final class SimpleAction implements PreviewAction {
   /**
    * No equals is overridden, so equality is Object identity and a newly constructed SimpleAction
    * equals none of these constants; toString likewise gives no readable action name.
    */
   public static final SimpleAction RequestPublicGallery = new SimpleAction();
   public static final SimpleAction NavigateBack = new SimpleAction();
   public static final SimpleAction LoadPrinters = new SimpleAction();
   public static final SimpleAction LoadForcePreviewTriggers = new SimpleAction();
   public static final SimpleAction ShowMoreBottomBar = new SimpleAction();
   public static final SimpleAction PrintGallery = new SimpleAction();
   public static final SimpleAction ShowPrintInstruction = new SimpleAction();
   public static final SimpleAction RemovePrinterGallery = new SimpleAction();
   public static final SimpleAction ShowPrintSelection = new SimpleAction();
   public static final SimpleAction RequestShareImageGallery = new SimpleAction();
   public static final SimpleAction ShowSelectPrintBottomBar = new SimpleAction();
}
