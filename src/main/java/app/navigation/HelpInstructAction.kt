package app.navigation

import android.util.Log
import app.preview.NavigateEditImage
import com.torneto.quickfire.MainViewModel

/**
 * The gallery preview's edit-image request (kind 0). The route graph registers no edit-image
 * route, so the request is only logged and the preview stays open.
 */
internal class HelpInstructAction(private val mainViewModel: MainViewModel, private val kind: Int) : (NavigateEditImage) -> Unit {
    override fun invoke(request: NavigateEditImage) {
        Log.d("PreviewImage", "No edit-image route for $request")
    }
}
