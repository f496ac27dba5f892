package viewmodel

/** The app's view-model base under the package the global view model names: [base.BaseViewModel]. */
typealias BaseViewModel = base.BaseViewModel
