package app

/**
 * An event the screens send to the global view model (GlobalViewModel.onEvent), which hands it to
 * its data manager. No kind of event of this version is left in the tree.
 */
interface GlobalEvent
