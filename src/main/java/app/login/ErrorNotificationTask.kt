/*
 * When invoked, configures an object from h_2.d() with a b_2 list and the injected builder, clears
 * g and h, sets the launcher icon and hands the result to the notifier.
 */
package app.login

import com.torneto.quickfire.R
import ei.h_2
import app.lambda.m_2
import ne.b_2
import ne.d_2
import ne.e_2
import ne.f_2

class ErrorNotificationTask(
    private val builder: d_2,
    private val notifier: m_2,
) : Function0<Unit> {
    override fun invoke(): Unit =
        f_2.a(h_2.d()).let {
            e_2(it).apply {
                b(listOf(b_2().n()))
                c(builder)
                g = false
                h = false
                d()
                c = R.mipmap.ic_launcher
            }.a().let(notifier::b)
        }
}
