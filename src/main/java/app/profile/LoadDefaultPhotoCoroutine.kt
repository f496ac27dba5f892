package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel
import app.sync2.UserRepositoryImpl

internal class LoadDefaultPhotoCoroutine(
    val viewModel: DefaultPhotoViewModel
) {
    public suspend fun invokeSuspend() {
        // The cast throws ClassCastException unless repository is a UserRepositoryImpl.
        d9.j(os.b0_2((viewModel.repository as UserRepositoryImpl).loadAllData()) { })
    }
}
