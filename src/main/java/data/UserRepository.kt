package data

/** The user repository under the name the view models type it by: [app.sync2.UserRepositoryImpl]. */
typealias UserRepository = app.sync2.UserRepositoryImpl
