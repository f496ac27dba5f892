package app.companion;

/**
 * The companion objects of the app's model classes (BrandingProfile, ImageUI, SubscriptionPlan,
 * BrandingProfileUI, SessionItem), which R8 merged into one class: {@link #kind} tells whose it
 * is. They hold no state; each model class creates its own when it is loaded.
 */
public final class Companion {
    public final int kind;

    public Companion(int kind, int unused) {
        this.kind = kind;
    }
}
