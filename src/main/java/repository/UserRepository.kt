package repository

/** The view models' user repository: the account, profile and settings data of the signed-in user. */
typealias UserRepository = app.sync2.UserRepositoryImpl
