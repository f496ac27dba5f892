/*
 * Four shared instances of BrandingEvent. The class does not override equals, so these instances
 * compare by identity and each one matches only itself.
 */
package app.branding2;

public final class BrandingEventSingletons implements BrandingEvent {
    public static final BrandingEventSingletons backEvent = new BrandingEventSingletons();
    public static final BrandingEventSingletons closeEvent = new BrandingEventSingletons();
    public static final BrandingEventSingletons dismissEvent = new BrandingEventSingletons();
    public static final BrandingEventSingletons retryEvent = new BrandingEventSingletons();
}
