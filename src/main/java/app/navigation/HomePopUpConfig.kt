package app.navigation

/** The pop-up settings of [NavigateHomeOptions]: the same as [PopUpToHomeOptions] (home popped too, no state saved). */
typealias HomePopUpConfig = PopUpToHomeOptions
