package app.sync2

/** The outcome of one sessions update page: the next update time and whether paging is done ([UpdatedState]). */
typealias EventResult = UpdatedState
