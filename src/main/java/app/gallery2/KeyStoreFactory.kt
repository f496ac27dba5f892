package app.gallery2

/** The local store of a session's photo counts, as its repository sees it. */
interface KeyStoreFactory
