/*
 * Memberless marker type shared by navigation actions such as NavigateWebsite.
 */
package app.sessiondetail;

public interface NavigationAction {
}
