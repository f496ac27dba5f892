package mainpage

/**
 * The onStart step of the main page's refresh trigger: the same step as the session search's
 * ([SearchRefreshStartEmitter]), one Unit, so that the combined main page state has a value from
 * the trigger before any refresh.
 */
typealias RefreshStartEmitter = SearchRefreshStartEmitter
