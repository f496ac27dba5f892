/*
 * Member-less marker interface implemented by the branding action classes.
 */
package app.branding;

public interface BrandingAction {
}
