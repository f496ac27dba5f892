/*
 * Three shared instances naming a navigation target. NavigatePlansAction compares a chosen value
 * against them by identity.
 */
package app.subscription;

public final class PlatformNavigation implements PlatformNavigationType {

    public static final PlatformNavigation apple = new PlatformNavigation();
    public static final PlatformNavigation plans = new PlatformNavigation();
    public static final PlatformNavigation web = new PlatformNavigation();

}
