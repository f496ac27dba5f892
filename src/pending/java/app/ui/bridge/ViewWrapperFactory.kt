/*
 * Wraps an Android View in an x_2 by calling x_2's one-argument constructor.
 */
package app.ui.bridge

import android.view.View

object ViewWrapperFactory : kotlin.jvm.internal.j_2(
    1,
    x_2::class.java,
    "<init>",
    "<init>(Landroid/view/View;)V",
    0
), Function1<View, x_2> {

    override fun invoke(p1: View): x_2 = x_2(p1)
}
