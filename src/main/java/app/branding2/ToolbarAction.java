package app.branding2;

/**
 * The first constant is named INSTANCE and the rest second to seventh. All are compared by
 * reference.
 */
public final class ToolbarAction implements ProfileAction {
    public static final ToolbarAction INSTANCE = new ToolbarAction();
    public static final ToolbarAction second = new ToolbarAction();
    public static final ToolbarAction third = new ToolbarAction();
    public static final ToolbarAction fourth = new ToolbarAction();
    public static final ToolbarAction fifth = new ToolbarAction();
    public static final ToolbarAction sixth = new ToolbarAction();
    public static final ToolbarAction seventh = new ToolbarAction();
}
