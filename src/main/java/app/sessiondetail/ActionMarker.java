/*
 * Marker interface with no methods; implementers gain only the type.
 */
package app.sessiondetail;

public interface ActionMarker {
}
