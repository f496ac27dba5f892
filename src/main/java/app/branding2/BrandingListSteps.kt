@file:Suppress("FunctionName")

package app.branding2

import app.billing.BillingError
import app.camera.connect.Flows
import app.sync2.AppRepository
import app.sync2.LoadCacheLambda
import app.sync2.LoadEventById
import app.sync2.UnsetDefaultAction
import app.subscription2.MembershipError
import kotlinx.coroutines.flow.Flow

/*
 * The branding list's repository call and state values under the names its steps use.
 */

/**
 * Unsets the default mark of profile [id] (PATCH user/profiles/unset-default), then syncs that
 * profile and the list: the set-default chain (SetDefaultBrandingTask) with its unset step.
 */
fun AppRepository.unsetDefaultBranding(id: String): Flow<Any?> =
    Flows.chain(
        LoadCacheLambda(this, null),
        Flows.chain(LoadEventById(this, id, null), Flows.chain(UnsetDefaultAction(this, id, null), localStore.userFlow()))
    )

/** The subscription states the list's failure step sets. */
object BrandingDisplayState {
    /** The subscription flow's failure, with its [message]. */
    fun ErrorLogger(message: String) = BillingError(message)
}

/** The membership values the list's failure step sets. */
object BrandingNavigationTarget {
    /** The membership flow's failure, with its message [error]. */
    fun MembershipError(error: String): MembershipError = app.subscription2.MembershipError(error)
}

/** The checklist step of this dialog state, under the name the edit's checklist step (ChecklistCompletionHandler) reads it by. */
val app.billing.DialogStep.phase: app.checklist.ChecklistStep get() = step
