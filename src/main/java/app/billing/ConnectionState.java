/*
 * Enumerates three connection conditions, STABLE, UNSTABLE and NO_INTERNET, for callers to branch
 * on.
 */
package app.billing;

public enum ConnectionState {
    STABLE,
    UNSTABLE,
    NO_INTERNET
}
