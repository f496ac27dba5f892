package app.providers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The composition locals the screens read their analytics client from. */
object MixpanelLocals {
    /** The app's Mixpanel client, which the screens' page-view effects track with; the root provides it. */
    @JvmField
    val localMixpanel: ProvidableCompositionLocal<MixpanelAPI> =
        staticCompositionLocalOf { error("No Mixpanel client provided") }
}
