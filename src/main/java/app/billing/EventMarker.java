/*
 * Empty marker interface; it declares no methods, so any class may implement it.
 */
package app.billing;

public interface EventMarker {
}
