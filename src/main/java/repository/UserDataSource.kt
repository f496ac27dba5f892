package repository

/** The user repository as the auth view models hold it. */
typealias UserDataSource = app.sync2.UserRepositoryImpl
