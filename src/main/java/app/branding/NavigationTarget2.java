/*
 * Empty interface with no members; it adds no behavior to implementors.
 */
package app.branding;

public interface NavigationTarget2 {

}
