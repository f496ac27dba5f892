package app

/** The activity base of the app's screens: Hilt's injectable activity with the view models' factory. */
typealias BaseActivity = app.navigation.InjectableActivity
