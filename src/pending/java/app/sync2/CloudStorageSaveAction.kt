package app.sync2

import app.repo.DatabaseStore
import com.torneto.service.local.entity.CloudStorageEntity

class CloudStorageSaveAction(
    private val apiHolder: UserRepositoryImpl,
) {
    suspend operator fun invoke(cloudStorage: CloudStorageEntity) =
        with(apiHolder) {
            // These casts throw at call time unless planSource and its stored value have the
            // expected types.
            val value = (planSource as DatabaseStore).store.value as po.c_2
            (value as ro.n1_2).d { cloudStorage }
            d9.q_2.y(true)
        }
}
