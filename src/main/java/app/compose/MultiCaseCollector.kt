/*
 * Flow collector whose handling of each emitted value is chosen by caseIndex, with the three
 * constructor values serving as collaborators. Only case 2 acts. It takes a Uri and copies it to a
 * temporary file through AppHelpers, using first as the Context. It then passes the file, wrapped
 * in an ImageSelectedEvent, to the callback in third, and refreshes the SharedViewModel in second.
 * Every other caseIndex receives values and ignores them.
 */
package app.compose

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import app.profile.ImageSelectedEvent
import app.util4.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import com.torneto.quickfire.utils.DataStoreHelper.GalleryUpdateModel
import com.torneto.service.api.response.MembershipInfoResponse
import com.torneto.service.api.response.MembershipResponse
import com.torneto.service.api.response.TrialResponse
import com.torneto.service.local.entity.Membership
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.Trial
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import java.io.StringReader
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class MultiCaseCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {


    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                // A null Uri skips the copy, the callback and the refresh alike.
                val uri = value as Uri?
                if (uri != null) {
                    val file = AppHelpers.copyUriToTempFile(first as Context, uri)
                    // The callback runs only when a file comes back, but the refresh below runs
                    // for every non-null Uri.
                    file?.let {
                        (third as (ImageSelectedEvent) -> Unit)(ImageSelectedEvent(it))
                    }
                    (second as SharedViewModel).refresh()
                }
            }

        }
    }
}
