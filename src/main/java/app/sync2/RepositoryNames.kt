package app.sync2

/** The Firebase account creation that starts the email sign-up: [FirebaseSignInLambda]. */
typealias RegisterUserEmitter = FirebaseSignInLambda

/** The last step of the email sign-up: the user sync of [ObserveStringLambda], retried on failure. */
typealias RegisterFlowSecondStep = ObserveStringLambda

/** The user repository, under the name the profile steps use. */
typealias ProfileRepository = UserRepositoryImpl
