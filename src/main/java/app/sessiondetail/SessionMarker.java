/*
 * Empty marker interface with no members of its own.
 */
package app.sessiondetail;

public interface SessionMarker {}
