/*
 * Three switch states; the branding album handler writes only TRUE and FALSE.
 */
package app.branding;

public enum ToggleState {
    IDLE,
    TRUE,
    FALSE
}
