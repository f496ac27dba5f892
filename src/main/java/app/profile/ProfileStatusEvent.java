/*
 * Three ProfileStatus instances with no fields, loading, failed and loaded, told apart only by
 * reference because equality is inherited identity.
 */
package app.profile;

public final class ProfileStatusEvent implements ProfileStatus {
    public static final ProfileStatusEvent failed;
    public static final ProfileStatusEvent loaded;
    public static final ProfileStatusEvent loading;

    static {
        loading = new ProfileStatusEvent();
        failed = new ProfileStatusEvent();
        loaded = new ProfileStatusEvent();
    }
}
