package app.preview;

public final class PreviewEvent implements ShareLink {

    public static final PreviewEvent NAVIGATE_BACK = new PreviewEvent();

    public static final PreviewEvent SHOW_DELETE_DIALOG = new PreviewEvent();

    public static final PreviewEvent DISMISS_DIALOG = new PreviewEvent();
    public static final PreviewEvent SHOW_LOADING = new PreviewEvent();
    public static final PreviewEvent HIDE_LOADING = new PreviewEvent();
    public static final PreviewEvent SHOW_ERROR = new PreviewEvent();
    public static final PreviewEvent REFRESH = new PreviewEvent();
    /** The selection to share holds unpublished photos: the user is asked to publish them first. */
    public static final PreviewEvent REQUEST_PUBLISH = new PreviewEvent();
    /** The print request was sent to the selected printer. */
    public static final PreviewEvent SHOW_PRINT_SNACKBAR = new PreviewEvent();
    /** The more options (delete, online gallery) are asked for. */
    public static final PreviewEvent SHOW_MORE_BOTTOM_BAR = new PreviewEvent();
    /** The print bar (the photos to print, their copies, the printer) is asked for. */
    public static final PreviewEvent SHOW_SELECT_PRINT_BOTTOM_BAR = new PreviewEvent();
    /** The printer choice is asked for. */
    public static final PreviewEvent SHOW_PRINT_SELECTION = new PreviewEvent();
    /** The print instructions are asked for (route print_instruction). */
    public static final PreviewEvent NAVIGATE_TO_PRINT_INSTRUCTION = new PreviewEvent();
}
