package app.branding;

/**
 * equals is not overridden, so first, second and third differ only by identity.
 */
public final class SimpleUiEvent implements UiEvent {
    public static final SimpleUiEvent first = new SimpleUiEvent();
    public static final SimpleUiEvent second = new SimpleUiEvent();
    public static final SimpleUiEvent third = new SimpleUiEvent();

    /** first under the name the screens and handlers use. */
    public static final SimpleUiEvent navigateBack = first;
    /** second under the name the screens and handlers use. */
    public static final SimpleUiEvent saved = second;
}
