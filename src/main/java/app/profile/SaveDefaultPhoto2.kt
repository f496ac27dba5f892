/*
 * Turns each collected user into a save of their default photo sizes. The stored upload and
 * download resolutions are copied with selected flags set from the chosen keys and enabled flags
 * taken from the given Booleans. An analytics event and counter then record the choice. A flow
 * chain built on h8.c_2.F0() hands both new resolutions and the view model's repository to
 * UpdateDefaultPhotoLambda and then to CurrentUserCoroutine. Its outcome reaches
 * DefaultPhotoSaveErrorHandler with code 0 on completion or 1 on a caught error.
 */
package app.profile

import app.constants.User
import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution
import app.sync2.CurrentUserCoroutine
import app.sync2.UpdateDefaultPhotoLambda
import app.sync2.UserNotFoundLambda2
import app.util2.getPeople
import app.util2.trackActionClick
import pi.withDownloadSizes
import pi.withHighResSizes
import pi.withSelected
import pi.withUploadSizes
import pi.withWebSizes

/**
 * Every emitted user runs the whole save and tracking again with the same six constructor values.
 */
internal class SaveDefaultPhoto2(
    val uploadSize: String,
    val highResEnabled: Boolean?,
    val highResKey: String,
    val webSizeEnabled: Boolean?,
    val webSizeKey: String,
    val viewModel: DefaultPhotoViewModel
) : kotlinx.coroutines.flow.FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        saveDefaultPhoto(value)
    }

    /**
     * A null user, or one without defaultPhotoSize, leaves both new resolutions null, so both
     * labels become "none", the enabled states are tracked as null and the null resolutions are
     * still passed to UpdateDefaultPhotoLambda.
     */
    suspend fun saveDefaultPhoto(me: User?) {
        Log.d("defaultstate V", "Current User: ${me?.defaultPhotoSize}")

        // Step 1: Build resolution objects with the new selections
        val newResolution: UploadResolution? = me?.defaultPhotoSize?.uploadResolution?.withUploadSizes(
            originalEntity = me.defaultPhotoSize!!.uploadResolution?.original?.withSelected(selected = uploadSize == "original"),
            largeEntity = me.defaultPhotoSize!!.uploadResolution?.large?.withSelected(selected = uploadSize == "large"),
            mediumEntity = me.defaultPhotoSize!!.uploadResolution?.medium?.withSelected(selected = uploadSize == "medium"),
            smallEntity = me.defaultPhotoSize!!.uploadResolution?.small?.withSelected(selected = uploadSize == "small"),
            miniEntity = me.defaultPhotoSize!!.uploadResolution?.mini?.withSelected(selected = uploadSize == "mini")
        )

        // A null enabled argument keeps the stored flag, and a missing stored flag gives false;
        // for example, highResEnabled null with a stored true leaves highRes enabled. A size is
        // marked selected only when its key string matches exactly, so a key matching no size
        // clears them all.
        val newResolution1: DownloadResolution? = me?.defaultPhotoSize?.downloadResolution?.withDownloadSizes(
            highRes = me.defaultPhotoSize!!.downloadResolution?.highRes?.withHighResSizes(
                enabled = highResEnabled ?: me.defaultPhotoSize!!.downloadResolution?.highRes?.enabled ?: false,
                me.defaultPhotoSize!!.downloadResolution?.highRes?.original?.withSelected(selected = highResKey == "original"),
                me.defaultPhotoSize!!.downloadResolution?.highRes?.large?.withSelected(selected = highResKey == "large")
            ),
            webSize = me.defaultPhotoSize!!.downloadResolution?.webSize?.withWebSizes(
                enabled = webSizeEnabled ?: me.defaultPhotoSize!!.downloadResolution?.webSize?.enabled ?: false,
                me.defaultPhotoSize!!.downloadResolution?.webSize?.medium?.withSelected(selected = webSizeKey == "medium"),
                me.defaultPhotoSize!!.downloadResolution?.webSize?.small?.withSelected(selected = webSizeKey == "small"),
                me.defaultPhotoSize!!.downloadResolution?.webSize?.mini?.withSelected(selected = webSizeKey == "mini")
            )
        )

        // Original wins over large if both are selected; with highResKey "large", original is
        // false and large is true, giving "large". The label ignores the enabled flag.
        val finaldownloadreso = when {
            newResolution1?.highRes?.original?.selected == true -> "original"
            newResolution1?.highRes?.large?.selected == true -> "large"
            else -> "none"  // If both are false, set to none
        }
        // Checked in the order medium, small, mini; webSizeKey "small" gives "small", and an
        // unknown key gives "none".
        val finaldownloadpresolution = when {
            newResolution1?.webSize?.medium?.selected == true -> "medium"
            newResolution1?.webSize?.small?.selected == true -> "small"
            newResolution1?.webSize?.mini?.selected == true -> "mini"
            else -> "none"  // If none is selected, set to none
        }

        val properties = mapOf(
            "Name" to "Update Default Photo Size",
            "Upload Size" to uploadSize,
            "High Res State" to newResolution1?.highRes?.enabled,
            "High Res" to finaldownloadreso,
            "Web Size State" to newResolution1?.webSize?.enabled,
            "Web Size" to finaldownloadpresolution
        )

        // Tracking runs before the save chain is built, so the event is recorded even if the
        // update later fails.
        trackActionClick(viewModel.modelScope, properties)
        getPeople(viewModel.modelScope ).increment("Update Default Photo Size" , 1.0)


        // Step 2: Persist changes to repository
        val repository = viewModel.repository
        val source = h8.c_2.F0()
        // The source from h8.c_2.F0() passes through UserNotFoundLambda2 before d9.w chains
        // UpdateDefaultPhotoLambda and then CurrentUserCoroutine on top.
        val userFlow = os.m0_2(os.w_2(UserNotFoundLambda2(null), source))
        val savedFlow = d9.w(UpdateDefaultPhotoLambda(newResolution, newResolution1, repository, null), userFlow)
        val syncedFlow = d9.w(CurrentUserCoroutine(repository, null), savedFlow)
        // The outcome is logged and ends in DefaultPhotoSaveErrorHandler (completion, then a caught
        // failure); saveDefaultPhoto returns nothing whether the update succeeds or fails.
        d9.j(
            os.b0_2(
                os.u_2(syncedFlow) { result ->
                    val message = if (result == null) {
                        "Resolution updated successfully"
                    } else {
                        "Failed to update resolution"
                    }
                    // A null result counts as success and anything else as failure; in both cases
                    // the result goes to the handler with code 0.
                    Log.d("DefaultPhotoSize", message)
                    DefaultPhotoSaveErrorHandler(viewModel, 0).runErrorHandler(this, result)
                }
            ) { error ->
                Log.e("DefaultPhotoSize", "Failed to update resolution", error)
                DefaultPhotoSaveErrorHandler(viewModel, 1).runErrorHandler(this, error)
            }
        )
        Log.d("DefaultPhotoViewModel", "saveDefaultPhoto completed")
    }

}
