package tracking

import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The action tracker of the view model [viewModelName]: its events carry that name. */
fun newActionTracker(mixpanel: MixpanelAPI, viewModelName: String): MixPanelVM = MixPanelVM(mixpanel, viewModelName)
