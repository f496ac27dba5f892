/*
 * When invoked, builds the same configured object as ErrorNotificationTask, except that both the
 * list entry and the builder argument come from c_2(2), then passes it to the notifier.
 */
package app.login

import com.torneto.quickfire.R
import ei.h_2
import app.lambda.m_2
import ne.c_2
import ne.e_2
import ne.f_2

class NotificationLauncher(
    private val notifier: m_2,
) : Function0<Unit> {
    override fun invoke(): Unit =
        f_2.a(h_2.d()).let {
            e_2(it).apply {
                b(listOf(c_2(2).n()))
                c(c_2(2).n())
                g = false
                h = false
                d()
                c = R.mipmap.ic_launcher
            }.a().let(notifier::b)
        }
}
