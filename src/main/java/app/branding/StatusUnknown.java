/*
 * Stateless status state singleton with no fields, equal only to itself.
 */
package app.branding;

public final class StatusUnknown implements StatusState {
    public static final StatusUnknown INSTANCE = new StatusUnknown();
}
