/*
 * Builds the activity's screen as nested composable layers, each created with the next lower
 * variant: the default outer host wraps variant 2. Variant 2 binds subscription state and provides
 * the Mixpanel local around variant 1. Variant 1 draws a full-size surface with the palette
 * background around variant 0, the home screen. Every variant's inner content is wrapped by
 * ComposableLambdas.create with its own fixed key.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.scaffold.LocalColorPalette
import app.scaffold.ScaffoldSurface
import app.host.ScaffoldHost
import app.providers.ProviderHolder
import app.ui2.ComposableLambdas
import app.util2.ActionCardComponents
import app.util2.ProvideCompositionLocal
import app.billing.RevenueCatSubscriptionManager
import app.util4.AppHelpers
import com.torneto.quickfire.MainActivity

/**
 * Composable content for MainActivity. [variant] selects the layer:
 * 0 home screen, 1 full-size surface, 2 Mixpanel composition local, otherwise the outer host.
 */
class MainContentLambda(val mainActivity: MainActivity, val variant: Int) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed flags masked with 11 equal 2 while the composer is
        // skipping; only then is the previous output kept.
        if ((changed and 11) != 2 || !composer.skipping) {
            when (variant) {
                0 -> AppHelpers.HomeScreen(null, mainActivity.mainViewModel(), null, null, null, composer, 64, 29)
                // The background colour is read from LocalColorPalette at composition time, so
                // this layer must sit inside a provider of that local.
                1 -> ScaffoldSurface(
                    Modifier.fillMaxSize(),
                    null,
                    composer.consume(LocalColorPalette).background(),
                    0L,
                    0.0f,
                    0.0f,
                    ComposableLambdas.create(composer, -1713861852, MainContentLambda(mainActivity, 0)),
                    composer,
                    12582918,
                    122
                )
                2 -> {
                    // This binding runs on each composition of this layer, before the Mixpanel
                    // local is provided to the nested content.
                    ActionCardComponents.bind(RevenueCatSubscriptionManager.instance.state(), mainActivity)
                    ProvideCompositionLocal(
                        ProviderHolder.LocalMixPanel provides mainActivity.mixPanel,
                        ComposableLambdas.create(composer, -1195512375, MainContentLambda(mainActivity, 1)),
                        composer,
                        56
                    )
                }
                else -> ScaffoldHost(
                    false,
                    false,
                    ComposableLambdas.create(composer, 1301477641, MainContentLambda(mainActivity, 2)),
                    composer,
                    384,
                    3
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
