/*
 * Two-state image status: blank, or holding a valid image.
 */
package app.navigation;

public enum ImageStatus {
    BLANK,
    VALID
}
