/*
 * Data-free PaywallConfig singleton; reuse INSTANCE, as comparison is by identity.
 */
package app.subscription2;

public final class NoMembership extends PaywallConfig {
    public static final NoMembership INSTANCE = new NoMembership();
}
