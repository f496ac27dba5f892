/*
 * Stateless privacy state singleton with no fields, equal only to itself.
 */
package app.branding;

public final class PrivacyDisabled implements PrivacyState {
    public static final PrivacyDisabled INSTANCE = new PrivacyDisabled();
}
