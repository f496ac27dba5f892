/*
 * Four scanning states: idle, stop, searching and ready.
 */
package app.navigation;

public enum ScanStatus {
    IDLE,
    STOP,
    SEARCHING,
    READY
}
