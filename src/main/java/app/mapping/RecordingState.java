/*
 * Lists the states a recording can be in; no transitions are defined here.
 */
package app.mapping;

public enum RecordingState {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
