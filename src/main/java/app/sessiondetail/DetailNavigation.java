package app.sessiondetail;

/**
 * Marker interface with no members; NavigateToDetail implements it.
 */
public interface DetailNavigation {
}
