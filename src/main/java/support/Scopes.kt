package support

import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The view models' action trackers, as the settings and preview view models make them. */
object Scopes {
    /** The action tracker of the view model [viewModelName]: its events carry that name. */
    @JvmStatic
    fun create(mixpanel: MixpanelAPI, viewModelName: String): MixPanelVM = MixPanelVM(mixpanel, viewModelName)
}
