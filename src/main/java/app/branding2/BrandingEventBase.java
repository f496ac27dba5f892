/*
 * Abstract NavigationEvent with no members of its own; subclasses add any data.
 */
package app.branding2;

public abstract class BrandingEventBase implements NavigationEvent {
}
