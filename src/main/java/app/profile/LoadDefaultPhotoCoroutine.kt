/*
 * Passes the repository's loadAllData result, with an empty lambda, through os.b0_2 into d9.j.
 */
package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel

internal class LoadDefaultPhotoCoroutine(
    val viewModel: DefaultPhotoViewModel
) {
    public suspend fun invokeSuspend() {
        d9.j(os.b0_2(viewModel.repository.loadAllData()) { })
    }
}
