/*
 * Drives a two-phase refresh of an UpdatableMediator. First it loads the initial batch from the
 * SyncTimeStore and passes it to handleResult. Each success feeds its lastUpdated into load, and
 * the loop repeats until a result reports isLastUpdated or an error stops it. Only when
 * disableMediator is true does it then load cached pages, falling back to fetchData on an
 * IllegalArgumentException. isUpdateRunning is cleared in finally, and onFinished runs on an
 * update error or a thrown exception.
 */
package app.mediator

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the update loop of an [UpdatableMediator] and, if enabled, loads newer pages afterwards.
 */
class UpdateLambda(
    private val owner: UpdatableMediator,
    private val loader: SyncTimeStore,
    private val onFinished: (()->Unit)?,
    private val disableMediator: Boolean,
    private val loadNew: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val done = AtomicBoolean(false)

            while (!done.get()) {
                Log.d("Mediator", "update: isRunning is true")

                // loadInitial runs again on every pass, and only the handled result decides
                // whether the loop continues.
                when (val result = owner.handleResult(loader.loadInitial())) {

                    is ErrorResult -> {
                        Log.e("Mediator", "update error cause: ", result.throwable)
                        onFinished?.invoke()
                        owner.isUpdateRunning.set(false)
                        Log.d("Mediator", "update: isUpdateRunning set to false")
                        // Ending the loop on error does not skip the cached-page phase below.
                        done.set(true)
                        Log.d("Mediator", "update: isRunning set to false")
                    }

                    is SuccessResult -> {
                        // Example: isLastUpdated false keeps done false, so after
                        // load(lastUpdated) the loop calls loadInitial again.
                        done.set(result.isLastUpdated)
                        Log.d("Mediator", "update: isRunning set to ${!result.isLastUpdated}")
                        loader.load(result.lastUpdated)
                    }
                }
            }

            // Returning here still runs finally, so isUpdateRunning is cleared, but onFinished is
            // not called on this path.
            if (!disableMediator) return
            var shouldEnd = true
            // With loadNew false the body runs once. Otherwise it repeats until a page reports end
            // of page or loading fails.
            do {
                when (val result = owner.loadCached()) {
                    is ErrorState -> {
                        // Only an IllegalArgumentException falls back to fetchData. Other errors
                        // set shouldEnd to true.
                        if (result.throwable is IllegalArgumentException) {
                            when (val res = owner.fetchData()) {
                                is ErrorState -> {
                                    Log.e("Mediator", "loadMore error cause: ", result.throwable)
                                    shouldEnd = true
                                }

                                is SuccessState -> {
                                    Log.d("Mediator", "onLoadNewer Success ${res.isEndOfPage}")
                                    shouldEnd = res.isEndOfPage
                                }
                            }
                        } else {
                            shouldEnd = true
                        }
                    }

                    is SuccessState -> {
                        // With loadNew true, a success whose isEndOfPage is false leads to another
                        // loadCached call.
                        shouldEnd = result.isEndOfPage
                        Log.d("Mediator", "result newer $result")

                    }
                }
            } while (loadNew && !shouldEnd)
        } catch (e: Exception) {
            Log.e("Mediator", "update exception: ", e)
            // If the error branch already called onFinished and a later step throws, onFinished
            // runs a second time.
            onFinished?.invoke()
        } finally {
            // This runs on every exit, including the early return and after the error branch has
            // already cleared the flag.
            owner.isUpdateRunning.set(false)
        }
    }
}
