/*
 * Single shared placeholder for BrandingScreenStateBase, carrying no data.
 */
package app.branding2;

public final class EmptyBrandingScreenState implements BrandingScreenStateBase {
    public static final EmptyBrandingScreenState INSTANCE = new EmptyBrandingScreenState();
}
