/*
 * Fetches one page through the mediator, logs a failure or stores the page's end-of-page flag in
 * isClosed, and then clears isRefreshing.
 */
package app.mediator

import android.util.Log

class LoadMoreLambda(private val mediator: UpdatableMediator) {
    suspend operator fun invoke() {
        val result = mediator.fetchData()

        when (result) {
            is ErrorState -> {
                Log.e("Mediator", "loadMore error cause: ", result.throwable)
            }

            is SuccessState -> {
                Log.d("Create gone", "EMDIATOR WILL ONLOADMORE?")
                // An error result leaves isClosed as it was.
                mediator.isClosed = result.isEndOfPage

            }
        }

        mediator.isRefreshing.set(false)

    }
}
