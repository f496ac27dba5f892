/*
 * Releases the owning subscription on every call, whatever the cause; the kind value is stored but
 * not read here.
 */
package app.sync3

import app.subscription.Subscription

class CompletionHandler(private val owner: Subscription, val kind: Int) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        owner.release()
    }
}
