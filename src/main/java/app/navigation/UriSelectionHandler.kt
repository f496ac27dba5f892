package app.navigation

import android.net.Uri
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/**
 * Forwards a picked image to the shared view model; [variant] identifies the
 * call site, and every variant uploads the same way.
 */
internal class UriSelectionHandler(
    val sharedViewModel: SharedViewModel,
    val variant: Int
) : (Uri) -> Unit {

    /**
     * variant is never read, so instances differ only in identity and every picked Uri reaches
     * uploadAvatar.
     */
    override fun invoke(uri: Uri) {
        sharedViewModel.uploadAvatar(uri)
    }
}
