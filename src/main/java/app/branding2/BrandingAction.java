/*
 * Marker type for the actions HandleBrandingActionLambda dispatches on, such as
 * SimpleBrandingAction and ShowUiErrorAction.
 */
package app.branding2;

public interface BrandingAction {
}
