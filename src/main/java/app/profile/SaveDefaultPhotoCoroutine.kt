/*
 * Collects viewModel.photoFlow, after os.m0_2, with a SaveDefaultPhoto2 built from the chosen
 * upload size and the high-res and web-size flags and keys, so each emitted user is saved.
 */
package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel

internal class SaveDefaultPhotoCoroutine(
    val viewModel: DefaultPhotoViewModel,
    val uploadSize: String,
    val highResEnabled: Boolean?,
    val highResKey: String,
    val webSizeEnabled: Boolean?,
    val webSizeKey: String
) {
    public suspend fun invokeSuspend() {
        os.m0_2(viewModel.photoFlow).collect(
            SaveDefaultPhoto2(uploadSize, highResEnabled, highResKey, webSizeEnabled, webSizeKey, viewModel)
        )
    }
}
