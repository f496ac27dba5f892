/*
 * Routes each collected value to one handler, chosen by the id fixed at construction. In each
 * handler, target is cast to the type that handler expects. Ids 0 to 6 each have their own branch,
 * and any other id forwards the value to a channel. Only the id 5 branch keeps state between
 * calls: the two jobs it launched most recently, stored in this instance.
 */
package app.ui.bridge

import app.branding.ActiveAlbum
import app.branding.DefaultAlbumSelection
import app.branding.NoAlbumSelection
import app.branding.ToggleState
import android.os.Build
import android.util.Log
import checklist.ChecklistUi
import app.subscription2.Loading
import app.subscription2.OnboardingState
import app.subscription2.ProfileError
import checklist.BrandingSyncLoop
import checklist.PeriodicSyncLoop
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import app.event.EventUI
import app.navigation.ChecklistUiState
import app.billing.ConnectionState
import plan.PlanWriter
import store.StoredValue
import store.ValueStore
import updates.PlanUpdateCollector
import kotlinx.coroutines.Job

class TaskDispatcher(private val target: Any?, private val id: Int) : os.i_2<Any?> {

    /**
     * Jobs launched by the id 5 branch, kept so that the next STABLE emission can cancel them;
     * both start as null.
     */
    private var syncJob: Job? = null
    private var brandingJob: Job? = null

    override suspend fun h(value: Any?) {
        when (id) {
            0 -> {
                val handler = target as x_2
                // This branch never reads the value, and below API 34 it does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    i_2.a.a(handler.a(), handler.a)
                }
            }

            1 -> {
                // Any Number is accepted and narrowed to Float, so an Int 3 arrives as 3.0f and a
                // Double loses precision.
                val floatValue = (value as Number).toFloat()
                (target as s3.n2_2).a.f(floatValue)
            }

            2 -> {
                (target as ValueStore).latest.set(value as StoredValue)
            }

            3 -> {
                val checklistInfo = value as ChecklistUi?
                Log.d("ChecklistNavVM", "checklistInfo received: $checklistInfo")

                // Both null and Loading map to a Loading state, while OnboardingState and
                // ProfileError are wrapped as they are; any other ChecklistUi subtype throws.
                val newState = when (checklistInfo) {
                    is Loading -> {
                        Log.d("ChecklistNavVM", "ChecklistUI.Loading")
                        ChecklistUiState(Loading)
                    }

                    is OnboardingState -> {
                        Log.d("ChecklistNavVM", "ChecklistUI.Onboarding: " + checklistInfo.checklist)
                        ChecklistUiState(checklistInfo)
                    }

                    is ProfileError -> {
                        Log.d("ChecklistNavVM", "ChecklistUI.Error: " + checklistInfo.message)
                        ChecklistUiState(checklistInfo)
                    }

                    null -> {
                        Log.d("ChecklistNavVM", "ChecklistUI is null, setting to Loading")
                        ChecklistUiState(Loading)
                    }

                    else -> throw androidx.fragment.app.b0_2()
                }

                Log.d("ChecklistNavVM", "newState: $newState")

                val globalViewModel = target as GlobalViewModel
                globalViewModel.checklistState.k(newState)
            }

            4 -> {
                // A null EventUI returns early and leaves status, upload and layout untouched.
                val eventUI = value as EventUI? ?: return

                val model = target as BrandingAlbumViewModel

                val eventSettingUI = eventUI.eventSettingUI

                // Each toggle is only resolved from the branding while it is still idle.
                if (model.status.value == ToggleState.IDLE) {
                    val branding = eventSettingUI.branding
                    val status = model.status
                    if (branding != null && branding.showProfile) {
                        // Each do/while rereads the current value and calls j with it and the new
                        // value, repeating until j returns true.
                        do {
                            val current = status.value
                        } while (!status.j(current, ToggleState.TRUE))
                    } else {
                        do {
                            val current = status.value
                        } while (!status.j(current, ToggleState.FALSE))
                    }
                }

                val upload = model.upload
                if (upload.value == ToggleState.IDLE) {
                    val branding = eventSettingUI.branding
                    // upload follows showTornetoBranding and status follows showProfile. Missing
                    // branding resolves both to FALSE.
                    if (branding != null && branding.showTornetoBranding) {
                        do {
                            val current = upload.value
                        } while (!upload.j(current, ToggleState.TRUE))
                    } else {
                        do {
                            val current = upload.value
                        } while (!upload.j(current, ToggleState.FALSE))
                    }
                }

                Log.d("IKAN", eventUI.toString())
                val layout = model.layout
                // layout is filled only while it still holds NoAlbumSelection. A branding profile
                // yields ActiveAlbum with that profile's id, and a missing branding or profile
                // yields DefaultAlbumSelection.
                if (layout.value is NoAlbumSelection) {
                    val profile = eventSettingUI.branding?.profile
                    Log.d("IKAN", "profile $profile")
                    if (profile != null) {
                        do {
                            val current = layout.value
                        } while (!layout.j(current, ActiveAlbum(profile.id)))
                    } else {
                        do {
                            val current = layout.value
                        } while (!layout.j(current, DefaultAlbumSelection))
                    }
                }
            }

            5 -> {
                // Both sync loops are launched again on every STABLE emission, the earlier ones
                // cancelled first. Any other state only logs.
                if ((value as ConnectionState) == ConnectionState.STABLE) {
                    Log.d("ChecklistViewModel", "Network stable startPeriodicSync & startPeriodicBrandingSync...")
                    val checklistViewModel = target as ChecklistViewModel
                    syncJob?.cancel()
                    brandingJob?.cancel()
                    // Cancelling before relaunching leaves at most one uncancelled pair from this
                    // dispatcher; for example, after three STABLE emissions only the third pair is
                    // uncancelled.
                    syncJob = zr.c_2.p(h8.e_2.m0(checklistViewModel), null, 0, PeriodicSyncLoop(checklistViewModel, null), 3)
                    brandingJob = zr.c_2.p(h8.e_2.m0(checklistViewModel), null, 0, BrandingSyncLoop(checklistViewModel, null), 3)
                } else {
                    // A non-stable state only logs and leaves any running loops as they are.
                    Log.e("ChecklistViewModel", "Internet connection is unstable")
                }
            }

            6 -> {
                val planWriter = target as PlanWriter
                // Every value registers a new PlanUpdateCollector on planWriter.updates through h,
                // and the value itself is ignored.
                planWriter.updates.h(PlanUpdateCollector(planWriter))
            }

            else -> {
                // Non-null values go to k unchanged, while null is replaced by g0.q_2.f.
                val channel = target as ns.w_2
                (channel as ns.l_2).k(value ?: g0.q_2.f)
            }
        }
    }
}
