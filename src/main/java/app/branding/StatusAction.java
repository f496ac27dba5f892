/*
 * Two data-less status action singletons, each equal only to itself.
 */
package app.branding;

public final class StatusAction implements SettingsEvent {
    public static final StatusAction statusActionA = new StatusAction();
    public static final StatusAction statusActionB = new StatusAction();
}
