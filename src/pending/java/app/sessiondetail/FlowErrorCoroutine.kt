/*
 * Three-argument suspend block that handles a throwable from MainPageViewModel flows, with kind
 * choosing one of five bodies. invoke calls start, which builds a new instance of the same kind
 * holding the throwable in cause and runs invokeSuspend once. Kinds 0 to 2 write an error from the
 * cause's message into activeSubscriptionFlow, purchaseState or storageState. Kind 3 deals with
 * loading and, without a cause, a repository refresh. Kind 4 passes the message to errorChannel,
 * then the error to two calls with errorLogger.
 */
package app.sessiondetail

import app.billing.SubscriptionError
import app.subscription2.MembershipError
import app.subscription2.StorageError
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel

class FlowErrorCoroutine(
    @JvmField val kind: Int,
    @JvmField val viewModel: MainPageViewModel,
    completion: mp.e_2?,
) : op.h_2(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 on the first run, 1 after kind 3 or 4 has suspended; any other value makes invokeSuspend
     * throw.
     */
    @JvmField var label: Int = 0
    /**
     * Filled in by start before invokeSuspend; kinds 0 to 2 and 4 read it with !!, while kind 3
     * treats null as a request to refresh.
     */
    @JvmField var cause: Throwable? = null

    /**
     * collector is unused; each call runs a fresh instance starting at label 0.
     */
    fun start(collector: os.i_2, cause: Throwable, completion: mp.e_2): Any? {
        when (kind) {
            0 -> {
                val coroutine = FlowErrorCoroutine(0, viewModel, completion)
                coroutine.cause = cause
                return coroutine.invokeSuspend(Unit)
            }
            1 -> {
                val coroutine = FlowErrorCoroutine(1, viewModel, completion)
                coroutine.cause = cause
                return coroutine.invokeSuspend(Unit)
            }
            2 -> {
                val coroutine = FlowErrorCoroutine(2, viewModel, completion)
                coroutine.cause = cause
                return coroutine.invokeSuspend(Unit)
            }
            3 -> {
                val coroutine = FlowErrorCoroutine(3, viewModel, completion)
                coroutine.cause = cause
                return coroutine.invokeSuspend(Unit)
            }
            else -> {
                val coroutine = FlowErrorCoroutine(4, viewModel, completion)
                coroutine.cause = cause
                return coroutine.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Every kind casts the same way: p1 to os.i_2, p2 to Throwable, p3 to the completion; a wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> return start(p1 as os.i_2, p2 as Throwable, p3 as mp.e_2)
            1 -> return start(p1 as os.i_2, p2 as Throwable, p3 as mp.e_2)
            2 -> return start(p1 as os.i_2, p2 as Throwable, p3 as mp.e_2)
            3 -> return start(p1 as os.i_2, p2 as Throwable, p3 as mp.e_2)
            else -> return start(p1 as os.i_2, p2 as Throwable, p3 as mp.e_2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 never set label, so anything but 0 means a resume without a start.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                h8.f_2.k0(result)
                val cause = this.cause!!
                val text = kq.h_2.h("MainPageViewModel activeSubscriptionFlow error ", cause.message)
                println(text)
                val flow = viewModel.activeSubscriptionFlow
                var current: Any?
                var message: String?
                do {
                    // Each pass re-reads the value and retries until flow.j accepts the value read
                    // together with the new error; a null message offers null instead of a
                    // SubscriptionError.
                    current = flow.value
                    message = cause.message
                } while (!flow.j(current, if (message != null) SubscriptionError(message) else null))
                return Unit
            }
            1 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                h8.f_2.k0(result)
                val cause = this.cause!!
                val flow = viewModel.purchaseState
                var current: Any?
                var membershipError: MembershipError?
                do {
                    current = flow.value
                    val message = cause.message
                    // As in kind 0, a null message yields a null error rather than an empty one.
                    membershipError = if (message != null) {
                        MembershipError(message)
                    } else {
                        null
                    }
                    ne.g_2.B(membershipError)
                } while (!flow.j(current, membershipError))
                return Unit
            }
            2 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                h8.f_2.k0(result)
                val cause = this.cause!!
                val flow = viewModel.storageState
                var current: Any?
                var storageError: StorageError?
                do {
                    current = flow.value
                    val message = cause.message
                    storageError = if (message != null) {
                        StorageError(message)
                    } else {
                        null
                    }
                    ne.g_2.B(storageError)
                } while (!flow.j(current, storageError))
                return Unit
            }
            3 -> {
                // Example: with no cause, the first run resets the sort order to NONE, sets label
                // to 1 and returns COROUTINE_SUSPENDED if refresh suspends; the resume arrives
                // with label 1 and only calls loading.k(false).
                val suspended = np.a.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h8.f_2.k0(result)
                    viewModel.loading.k(false)
                } else {
                    h8.f_2.k0(result)
                    if (this.cause != null) {
                        viewModel.loading.k(false)
                    } else {
                        viewModel.setSortOrder(SortOrder.NONE)
                        // Set before the call so that a suspended refresh resumes into the label 1
                        // branch instead of refreshing again.
                        this.label = 1
                        if (viewModel.repository.refresh(this) === suspended) {
                            return suspended
                        }
                        viewModel.loading.k(false)
                    }
                }
                return Unit
            }
            else -> {
                val suspended = np.a.COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    error = this.cause!!
                    h8.f_2.k0(result)
                } else {
                    h8.f_2.k0(result)
                    error = this.cause!!
                    val errorChannel = viewModel.errorChannel
                    val message = error.message
                    val text = message ?: "Unknown error"
                    // Kept before suspending so the label 1 branch can read it back with !!.
                    this.cause = error
                    this.label = 1
                    if (errorChannel.h(text, this) === suspended) {
                        return suspended
                    }
                }
                // Runs on both paths, once the errorChannel call has finished either directly or
                // after resuming.
                i.d_2.t("deleteSession: ", error.message, "MainPageViewModel", error)
                val errorLogger = viewModel.errorLogger
                i.d_2.u("deleteSession logger: ", error.message, errorLogger, "MainPageViewModel", error)
                return Unit
            }
        }
    }
}
