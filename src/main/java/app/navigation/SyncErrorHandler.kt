package app.navigation

import android.util.Log
import app.constants.User
import app.log.LogUtils
import app.profile.DefaultPhotoState
import app.profile.NoAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * variant chooses which tag and message one flow's completion or error is logged under.
 */
internal class SyncErrorHandler(private val variant: Int) {
    suspend fun create(collector: FlowCollector<Any?>, cause: Throwable?) {
        // Any variant not listed, including negatives and values above 27, falls through to the
        // profile logo message.
        when (variant) {
            // Variant 0 emits downstream instead of logging, so the flow keeps producing a value
            // after the error.
            0 -> collector.emit("")
            1 -> Log.e("MainPageViewModel", "failed to sync: ", cause)
            2 -> Log.e("MainPageViewModel", "eventSocket: ", cause)
            3 -> Log.e("MainPageViewModel", "Failed to sync plan", cause)
            4 -> Log.e("MainPageViewModel", "Failed sync cloud storage", cause)
            5 -> Log.e("SessionDetailViewModel", "error while update photo size", cause)
            6 -> Log.e("SessionDetailViewModel", "Failed sync cloud storage", cause)
            7 -> Log.e("SessionDetailViewModel", "Failed to sync event plan", cause)
            8 -> Log.e("SessionDetailViewModel", "Failed to sync event plan", cause)
            9 -> Log.e("SessionDetailViewModel", "failed sync images: ", cause)
            10 -> Log.e("GALLERYREPORT VM", "Error in flow: ", cause)
            // A null cause here means the flow finished normally and is logged at debug level.
            11 -> {
                if (cause != null) {
                    Log.e("GALLERYREPORT VM", "Flow completed with error: ", cause)
                } else {
                    Log.d("GALLERYREPORT VM", "Flow completed successfully")
                }
            }
            12 -> Log.e("SYNVINGTES", "Error in flow: ", cause)
            13 -> {
                if (cause != null) {
                    Log.e("SYNVINGTES", "Flow completed with error: ", cause)
                } else {
                    Log.d("SYNVINGTES", "Flow completed successfully")
                }
            }
            // Variants 14 and 20 to 22 require a non-null cause; a null cause throws
            // NullPointerException.
            14 -> LogUtils.logWithPrefix("Flow was cancelled: ", cause!!.message, "uploadstate")
            15 -> Log.e("ConnectCameraVM", "Failed to sync plan", cause)
            16 -> Log.d("ConnectCameraVM", "ConnectCameraVM: _currentEvent", cause)
            17 -> Log.d("ConnectCameraVM", "ConnectCameraVM: cameraImages", cause)
            18 -> Log.d("DeviceStorageVM", "ConnectCameraVM: cameraImages", cause)
            19 -> Log.e("BrandingAlbumVM", "failed to sync: ", cause)
            20 -> LogUtils.logWithPrefix("Flow was cancelled: ", cause!!.message, "BrandingAlbumDefault")
            21 -> LogUtils.logWithPrefix("Flow was cancelled: ", cause!!.message, "albumstate")
            22 -> LogUtils.logWithPrefix("Flow was cancelled: ", cause!!.message, "HIDESTATUS")
            23 -> Log.e("PrivacyViewModel", "failed to sync session id: ", cause)
            24 -> Log.e("SubsPlanVM", "Failed sync cloud storage", cause)
            25 -> Log.e("SubsPlanVM", "Failed to sync plan", cause)
            26 -> Log.e("SubsPlanVM", "Failed sync cloud storage", cause)
            27 -> Log.e("DefaultPhotoViewModel", "failed to sync profile: ", cause)
            else -> Log.e("ProfileLogoVM", "failed to sync logo: ", cause)
        }
    }

    /**
     * enabled does not affect the result. A null user means the profile is still loading, so
     * NoAction is returned. Otherwise the state carries that user's photo size.
     */
    fun defaultPhotoState(enabled: Boolean, user: User?): Any {
        return when {
            user == null -> {
                Log.d("defaultstate", "currentUserVal STATE VM LOADING")
                NoAction.INSTANCE
            }
            else -> DefaultPhotoState(user.defaultPhotoSize)
        }
    }
}
