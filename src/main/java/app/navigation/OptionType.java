/*
 * Marker interface with no members; ModeOption implements it.
 */
package app.navigation;

public interface OptionType {
}
