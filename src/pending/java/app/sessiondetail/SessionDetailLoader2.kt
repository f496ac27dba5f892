/*
 * Keeps _albumNames set to each album list the repository emits, suspending while collection runs.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

internal suspend fun SessionDetailViewModel.loadAlbumNames() {
    userRepository.albumNames().collect { albums -> _albumNames.value = albums }
}
