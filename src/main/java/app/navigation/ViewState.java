/*
 * Member-less marker type; UpdateViewState writes its instances into MainViewModel's viewState
 * flow.
 */
package app.navigation;

public interface ViewState {
}
