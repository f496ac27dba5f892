package app.connectcamera.session

/**
 * What the camera's session picker shows: [InitialState] before the first list, then
 * [SessionsState] (the sessions and whether a page is loading).
 */
interface ScreenState
