/*
 * Lists the four upload states that ImageUI.state can hold.
 */
package app.constants;

public enum UploadState {
    NOT_UPLOADED,
    UPLOADING,
    UPLOADED,
    FAILED
}
