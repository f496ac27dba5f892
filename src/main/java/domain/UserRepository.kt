package domain

/** The user repository under the name the settings view models type it by: [app.sync2.UserRepositoryImpl]. */
typealias UserRepository = app.sync2.UserRepositoryImpl
