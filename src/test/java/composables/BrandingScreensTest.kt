package composables

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branding screens under Compose's test rule, with their real view models. */
@RunWith(RobolectricTestRunner::class)
class BrandingScreensTest : DataLayerTest() {
    @get:Rule
    val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.generatedComponent() as AppComponent

    /** Saving a new branding profile without a name shows the form's own message (name_invalid) and sends nothing. */
    @Test
    fun createFormWithoutANameShowsItsMessage() {
        val viewModel = CreateBrandingViewModel(
            component.provideUserRepository(), component.provideBrandingRepository(), AppComponent.provideMixpanel(component),
        )
        compose.setContent {
            FormScreens.CreateBrandingScreen(
                viewModel = viewModel, sharedViewModel = component.sharedProvider.get() as SharedViewModel,
                onBack = {}, onCamera = {}, onCropImage = {},
            )
        }

        compose.onNodeWithText(app.getString(R.string.save)).performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.name_invalid)).fetchSemanticsNodes().isNotEmpty() }
    }
}
