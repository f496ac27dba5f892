/*
 * Four plain service states with no fields or behaviour of their own.
 */
package app.viewmodel.coroutines;

public enum ServiceState {
    IDLE,
    STOP,
    SEARCHING,
    READY;

    ServiceState() {}
}
