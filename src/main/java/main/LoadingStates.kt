package main

import app.navigation.AuthState
import app.navigation.LoadingState

/** The main view model's auth state until the current user's sync has answered. */
@JvmField
val UserLoading: AuthState = LoadingState.INSTANCE

/** The main view model's account state (auth state and start-up step) until both are known. */
@JvmField
val AccountLoading: Pair<AuthState, StartupState> = Pair(UserLoading, StartupState)
