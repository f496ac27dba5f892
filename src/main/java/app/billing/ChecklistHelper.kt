/*
 * Decides which onboarding checklist dialog the main page should show, and moves that dialog
 * through its steps. Each step method computes a MainPageUiState, records it in navigationHistory
 * and publishes it through dialogState, and some of them also report finished onboarding steps to
 * checklistService. resolveInitialState is the entry point. It synchronizes the plan and reads the
 * checklist. Unless a non-default dialog is already stored, it then picks one from the onboarding
 * flags and from the session id, route and uploading flags that callers set through the exposed
 * flows. Calls to checklistService and photoRepository run on Dispatchers.IO, take only the first
 * emitted value, and log errors instead of throwing them, apart from cancellation in updateDialog.
 */
package app.billing

import android.util.Log
import app.checklist.ChecklistStep
import app.sync2.ChecklistService
import app.sync2.PhotoRepository
import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

class ChecklistHelper(
    private val checklistService: ChecklistService,
    private val albumRepository: AlbumRepository,
    private val photoRepository: PhotoRepository
) : ChecklistHelperInstance {

    companion object {
        /**
         * Null until assigned from outside; it is typed as ChecklistHelperInstance, so code
         * reaching the helper through it sees only that interface's members.
         */
        @JvmField var instance: ChecklistHelperInstance? = null

        /** Guards [instance] while the app's component creates the one helper. */
        @JvmField val mutex = Any()
    }

    /**
     * Holds the dialogs pushed so far. Its "currentDialog" entry is returned unchanged by
     * resolveInitialState whenever it holds a non-default state, and the retry and return handlers
     * clear it.
     */
    private val navigationHistory = NavigationHistory()

    /**
     * Starts as DefaultSignal, and only updateDialogState writes it in this class.
     */
    private val _dialogState = MutableStateFlow<MainPageUiState>(DefaultSignal)
    override val dialogState: StateFlow<MainPageUiState> = _dialogState.asStateFlow()

    /**
     * Has no public view. setIsUploading writes it, and resolveInitialState reads it to choose
     * between the branding step and the second dialog.
     */
    private val _isUploading = MutableStateFlow(false)
    private val _isUploadingWebsite = MutableStateFlow(false)
    override val isUploadingWebsite: StateFlow<Boolean> = _isUploadingWebsite.asStateFlow()

    private val _isUploadingMobile = MutableStateFlow(false)
    override val isUploadingMobile: StateFlow<Boolean> = _isUploadingMobile.asStateFlow()

    /**
     * These two flows are also exposed as the writable pendingSessionId and currentRoute, so
     * whatever outside code writes there is what the mobile-upload and branding branches of
     * resolveInitialState see.
     */
    private val _currentSessionId = MutableStateFlow<String?>(null)
    private val _currentRoute = MutableStateFlow<String?>(null)

    /** The route the dialogs are resolved for; the create-session screen clears it as it closes. */
    @JvmField val currentRoute: MutableStateFlow<String?> = _currentRoute

    /** The dialogs shown so far ([navigationHistory]), as the session detail's dialog steps and the branding edit's checklist step read them. */
    val dialogStateHolder: NavigationHistory get() = navigationHistory

    /** Whether a website upload is running, as the session detail's snackbar steps set it. */
    @JvmField val websiteUploadingFlow: MutableStateFlow<Boolean> = _isUploadingWebsite

    /** Whether an upload from the phone is running, as the session detail's steps set it. */
    @JvmField val mobileUploadingFlow: MutableStateFlow<Boolean> = _isUploadingMobile

    /** The session the checklist's dialogs are about (the open session detail's). */
    @JvmField val pendingSessionId: MutableStateFlow<String?> = _currentSessionId

    override suspend fun getChecklist(): ChecklistEntity? {
        Log.d("ChecklistHelperCheck", "getChecklist started")
        // The catch logs the error and ends the flow empty, so firstOrNull yields null both on
        // failure and when nothing is emitted; resolveInitialState then treats the onboarding as
        // null.
        val result = checklistService.getChecklist()
            .flowOn(Dispatchers.IO)
            .catch { error ->
                Log.e("ChecklistHelperCheck", "[ChecklistHelper.getChecklist] Error: ${error.message}", error)
            }
            .firstOrNull()
        Log.d("ChecklistHelperCheck", "getChecklist completed with result: $result")
        return result
    }

    override suspend fun isAlbumAlreadyUploaded(albumId: String?): Boolean {
        Log.d("ChecklistHelperNav", "isAlbumAlreadyUploaded started $albumId")

        // A null albumId falls back to the first value of the current gallery id. This call has no
        // catch, so a failure there reaches the caller.
        val localAlbumId = albumId ?: albumRepository.getCurrentGalleryId().first()

        var isUploaded = false
        // A null or empty id skips both repository reads and returns false.
        if (!localAlbumId.isNullOrEmpty()) {
            photoRepository.hasAlbum(localAlbumId)
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    Log.e(
                        "ChecklistHelperNav",
                        "[ChecklistHelper.isAlbumAlreadyUploaded hasAlbum] Error: ${error.message}",
                        error
                    )
                }
                .firstOrNull()
            // Suspends one second before the size lookup, so every call with a usable id takes at
            // least that long, including the call inside resolveInitialState's mobile-upload
            // branch.
            delay(1000L)
            val photoSize = photoRepository.getOnceSize(localAlbumId)
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    Log.e(
                        "ChecklistHelperNav",
                        "[ChecklistHelper.isAlbumAlreadyUploaded getOnceSize] Error: ${error.message}",
                        error
                    )
                }
                .firstOrNull()
            // Uploaded means at least one published photo. For example, published = 3 gives true,
            // while a null size from an error or an empty flow counts as 0 and gives false.
            isUploaded = (photoSize?.published ?: 0) > 0
        }
        Log.d(
            "ChecklistHelperNav",
            "isAlbumAlreadyUploaded completed with result: $isUploaded"
        )
        return isUploaded
    }

    override suspend fun resolveInitialState(): MainPageUiState {
        // Runs the sync first so the checklist is read after it; whatever the sync returns, the
        // checklist is read next.
        syncChecklist()
        val checklist = getChecklist()
        val onboarding = checklist?.onboarding

        // A dialog already stored under "currentDialog" takes precedence over the onboarding
        // flags, and a null entry counts as DefaultSignal.
        val currentState =
            navigationHistory.currentStates["currentDialog"] as MainPageUiState?
                ?: DefaultSignal
        if (currentState !is DefaultSignal) {
            Log.d("ChecklistHelperNav", "Returning preserved state: $currentState")
            return currentState
        }

        Log.d("ChecklistHelperNav", "_isUploading.value: ${_isUploading.value}")

        // Branches are tried in order and the first match wins. With albumCreate false, the
        // album-create dialog shows whatever the other flags are. A null onboarding makes every
        // "== false" test fail, giving DefaultSignal.
        val shouldShow = when {
            onboarding?.albumCreate == false -> AlbumCreateState(
                IdleState.INSTANCE
            )

            // The route is compared with the literal template string, not with a filled-in path.
            // isAlbumAlreadyUploaded is tested last, so its one-second wait happens only when the
            // earlier tests pass.
            onboarding?.albumUploadMobile == false
                    && !_currentSessionId.value.isNullOrEmpty()
                    && _currentRoute.value == "session_detail/{sessionId}"
                    && !isAlbumAlreadyUploaded(_currentSessionId.value) -> AlbumMobileUploadState(
                HideSpinnerAction.INSTANCE
            )


            // Reaching the second test means brandingProfileFilling is false, so onboarding is
            // non-null there. The branding step waits until an album exists, and is held back on
            // the create_session route and while an upload runs.
            onboarding?.brandingProfileFilling == false
                    && onboarding.albumCreate
                    && _currentRoute.value != "create_session"
                    && !_isUploading.value -> DialogStep(ChecklistStep.BRANDING_PROFILE)

            // The second dialog shows only while _isUploading is true, the same flag that holds
            // back the branding step.
            onboarding?.albumShareFirstPhoto == false
                    && _isUploading.value
            -> ShowSecondDialog()


            else -> DefaultSignal
        }

        // DefaultSignal is neither stored nor published here, so the earlier dialogState value
        // stays in place.
        if (shouldShow !is DefaultSignal) {
            Log.d("ChecklistHelperNav", "initialState: $shouldShow")
            navigationHistory.pushState(shouldShow)
            updateDialogState(shouldShow)
        }

        Log.d("ChecklistHelperNav", "isShowDialog returning state: $shouldShow")
        return shouldShow
    }

    override suspend fun onCompleteDialogState(dialogState: MainPageUiState): MainPageUiState {
        // Any DialogStep, whatever its step, becomes the completed step; other states pass through
        // unchanged.
        val newState = when (dialogState) {
            is DialogStep -> DialogStep(ChecklistStep.COMPLETED)
            else -> dialogState
        }
        Log.d(
            "ChecklistHelperNav",
            "onCompleteDialogState transitioning from $dialogState to $newState"
        )
        navigationHistory.pushState(newState)
        updateDialogState(newState)
        // The state is published before this remote call, and brandingProfileFilling is reported
        // done for every input state, not only for a DialogStep.
        updateDialog(
            albumCreate = null,
            albumUploadMobile = null,
            albumShareFirstPhoto = null,
            brandingProfileFilling = true
        )
        return newState
    }

    override suspend fun onRetryDialogState(dialogState: MainPageUiState): MainPageUiState {
        var state: MainPageUiState = DefaultSignal
        // Only an AlbumCreateState is handled; any other input leaves state as DefaultSignal.
        when (dialogState) {
            is AlbumCreateState -> {
                when (dialogState.subState) {
                    is BusyState -> {
                        // A busy album-create dialog reports albumCreate done and ends as
                        // DefaultSignal; other sub-states are returned as they are.
                        updateDialog(
                            true,
                            null,
                            null,
                            null
                        )
                    }

                    else -> {
                        state = dialogState
                    }
                }
            }
        }
        // The stored dialog is cleared even when a non-default state is returned, so the next
        // resolveInitialState will not restore it.
        navigationHistory.clearCurrentDialog()
        updateDialogState(state)
        return state
    }

    override suspend fun onReturnToDialogState(dialogState: MainPageUiState): MainPageUiState {
        var state: MainPageUiState = DefaultSignal
        when (dialogState) {
            is AlbumMobileUploadState -> {
                when (dialogState.subState) {
                    is ShowSpinnerAction -> {
                        // Works like onRetryDialogState, but for the mobile-upload dialog: at the
                        // spinner step, albumUploadMobile is reported done.
                        updateDialog(
                            null,
                            true,
                            null,
                            null
                        )
                    }

                    else -> {
                        state = dialogState
                    }
                }
            }
        }

        navigationHistory.clearCurrentDialog()
        updateDialogState(state)
        return state
    }

    fun transitionDialogState(dialogState: MainPageUiState): MainPageUiState {
        // Moves the dialog one step forward. Album create goes from Idle to Busy. Mobile upload
        // goes HideSpinner, then Dismiss, then ShowDialog, then ShowSpinner. Any step past Busy or
        // ShowSpinner yields DefaultSignal, and ShowSecondDialog stays as it is.
        val newState = when (dialogState) {
            is AlbumCreateState -> when (dialogState.subState) {
                is IdleState -> AlbumCreateState(BusyState.INSTANCE)
                else -> DefaultSignal
            }

            is AlbumMobileUploadState -> when (dialogState.subState) {
                is HideSpinnerAction ->
                    AlbumMobileUploadState(DismissDialogAction.INSTANCE)

                is DismissDialogAction ->
                    AlbumMobileUploadState(ShowDialogAction.INSTANCE)

                is ShowDialogAction ->
                    AlbumMobileUploadState(ShowSpinnerAction.INSTANCE)

                else -> DefaultSignal
            }

            is ShowSecondDialog -> dialogState

            else -> DefaultSignal
        }

        // Unlike resolveInitialState, this pushes and publishes DefaultSignal too.
        navigationHistory.pushState(newState)
        updateDialogState(newState)
        return newState
    }

    override suspend fun onShowSuccessDialog(): MainPageUiState {
        // Reports brandingProfileFilling before publishing the completed step, the reverse of
        // onCompleteDialogState's order. A failed report is only logged, so the step is still
        // shown.
        updateDialog(
            albumCreate = null,
            albumUploadMobile = null,
            albumShareFirstPhoto = null,
            brandingProfileFilling = true
        )
        val newState = DialogStep(ChecklistStep.COMPLETED)
        navigationHistory.pushState(newState)
        updateDialogState(newState)
        return newState
    }

    override fun setIsUploading(isUploading: Boolean) {
        Log.d("ChecklistHelperNav", "updateIsUploading $isUploading")
        // Only the next resolveInitialState run reads this; setting it does not re-resolve the
        // current dialog.
        _isUploading.value = isUploading
    }

    override suspend fun syncChecklist(): Boolean {
        Log.d("ChecklistHelperCheck", "syncChecklist started")
        // An error and an empty flow both give false, so a failed sync looks the same as a plan
        // that reported false.
        val result = checklistService.synchronizePlan()
            .flowOn(Dispatchers.IO)
            .catch { error ->
                Log.e("ChecklistHelperCheck", "[ChecklistHelper.syncChecklist] Error: ${error.message}", error)
            }
            .firstOrNull() ?: false
        Log.d("ChecklistHelperCheck", "syncChecklist completed with result: $result")
        return result
    }

    /**
     * Arguments are forwarded as given. onCompleteDialogState and onShowSuccessDialog pass only
     * brandingProfileFilling = true, while the retry and return handlers pass a single true in the
     * first or second position.
     */
    override suspend fun updateDialog(
        albumCreate: Boolean?,
        albumUploadMobile: Boolean?,
        albumShareFirstPhoto: Boolean?,
        brandingProfileFilling: Boolean?
    ) {
        Log.d(
            "ChecklistHelperCheck",
            "updateDialog started with albumCreate: $albumCreate, albumUploadWebsite: null, albumUploadMobile: $albumUploadMobile, albumShareFirstPhoto: $albumShareFirstPhoto, brandingProfileFilling: $brandingProfileFilling"
        )
        // The website upload flag is never changed from here
        checklistService.updateOnboarding(
            albumCreate,
            null,
            albumUploadMobile,
            albumShareFirstPhoto,
            brandingProfileFilling
        )
            .catch { error: Throwable ->
                // Cancelled mid-request, the API client throws a cancellation of its own: that is no
                // failed update, and must not be swallowed as one.
                currentCoroutineContext().ensureActive()
                Log.e(
                    "ChecklistHelperCheck",
                    "[ChecklistHelper.updateDialog] Error: ${error.message}",
                    error
                )
            }
            .flowOn(Dispatchers.IO)
            .firstOrNull()
        // Reached after the first emission and after a logged error alike; nothing tells the
        // caller which one happened.
        Log.d("ChecklistHelperCheck", "updateDialog completed")
    }

    /**
     * Not suspending and not an override. Every change of dialogState in this class goes through
     * here.
     */
    fun updateDialogState(dialogState: MainPageUiState) {
        Log.d("ChecklistHelperNav", "updateDialogState called with state: $dialogState")
        _dialogState.value = dialogState
    }
}
