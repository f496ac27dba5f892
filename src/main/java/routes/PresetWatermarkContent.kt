package routes

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import app.navigation.PresetWatermarkScreen

/**
 * The body of the first preset-watermark route (session_detail/{sessionId}/session_setting/
 * preset_watermark, with its argument): the preset watermark screen, leaving it through the
 * activity's back dispatcher (the registration hands the body no navigation controller).
 */
class PresetWatermarkContent private constructor() : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val content = composableLambdaInstance(-1733211553, true, @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        PresetWatermarkScreen { dispatcher?.onBackPressed() }
    })

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        content.invoke(scope, entry, composer, changed)
    }

    companion object {
        /** The route body, as the route graph registers it. */
        @JvmField
        val INSTANCE = PresetWatermarkContent()
    }
}
