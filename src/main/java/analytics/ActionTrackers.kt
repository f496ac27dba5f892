package analytics

import app.billing.MixPanelVM

/** The action tracker of the view model [viewModelName]: its events carry that name. */
fun MixpanelInstance.newActionTracker(viewModelName: String): MixPanelVM = MixPanelVM(this, viewModelName)
