package app.viewmodel.coroutines

/** What the camera service screen is asked to do ([ServiceAction]). */
interface ServiceActionType
