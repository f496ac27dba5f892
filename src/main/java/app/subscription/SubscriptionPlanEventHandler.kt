/*
 * Turns each UiEvent into work on the view model's viewModelScope: the event and the view model
 * are wrapped in a NavigatePlansAction, which is handed to c_2.p.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel
import zr.c_2

class SubscriptionPlanEventHandler(private val receiver: SubscriptionPlanViewModel) :
    (UiEvent) -> Unit {

    override fun invoke(p1: UiEvent) {
        val vm = receiver
        val b = vm.viewModelScope
        val vr = NavigatePlansAction(p1, vm, null)
        c_2.p(b, null, 0, vr, 3)


    }
}
