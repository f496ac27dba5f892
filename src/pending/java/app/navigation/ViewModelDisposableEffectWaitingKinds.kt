package app.navigation

/*
 * Piece of ViewModelDisposableEffect.kt that stays out of the build: its kind 0, a refresh of another
 * version of the main view model (MainViewModel.refresh, the billing refresh of
 * MainViewModelRefreshJob.kt); nothing in the build constructs that kind. Kept here unchanged, under the
 * line number it had in the first commit.
 */
// first commit, from line 17:
            0 -> {
                viewModel.refresh()
            }

