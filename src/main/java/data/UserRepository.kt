package data

/** The user repository as the sign-up and profile set-up view models hold it. */
typealias UserRepository = app.sync2.UserRepositoryImpl
