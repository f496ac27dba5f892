package util

import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The action tracker of the view model [viewModelName], as [analytics.newActionTracker] makes it. */
fun MixpanelAPI.newActionTracker(viewModelName: String): MixPanelVM = MixPanelVM(this, viewModelName)
