package com.torneto.quickfire

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.providers.MixpanelLocals
import com.mixpanel.android.mpmetrics.MixpanelAPI
import mainscreen.MainScreens

/**
 * MainActivity's content: the activity's Mixpanel client for the screens' page views, the theme,
 * and the root screen with the activity's main view model and the routes' [navController].
 */
@Composable
internal fun MainScreen(activity: MainActivity, navController: NavHostController = rememberNavController()) {
    val mixpanel = activity.mixpanel ?: MixpanelAPI.getInstance(activity, BuildConfig.MIXPANEL_TOKEN, false)
    CompositionLocalProvider(MixpanelLocals.localMixpanel provides mixpanel) {
        MaterialTheme {
            Surface(Modifier.fillMaxSize()) {
                MainScreens.MainScreen(Modifier.fillMaxSize(), activity.viewModel, navController, hiltViewModel(), hiltViewModel())
            }
        }
    }
}
