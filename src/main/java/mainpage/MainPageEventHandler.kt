package mainpage

/**
 * The main page's router, under the name MainPageViewModel.onEvent starts it by: each event is
 * answered by app.sessiondetail's MainPageActionHandler (navigation, the session list's refresh,
 * the picked session's deletion, the storage warnings' dismissals, the checklist's dialog).
 */
typealias MainPageEventHandler = app.sessiondetail.MainPageActionHandler
