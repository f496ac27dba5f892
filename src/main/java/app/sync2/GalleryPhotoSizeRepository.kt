package app.sync2

import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderHolder
import com.torneto.service.api.GalleryAPI
import com.torneto.service.api.IGalleryAPI

/**
 * The gallery statistics of a session: the photo counts ([photoSizeStore]) and the visit report
 * ([providerFactory]) kept in the local database, and the gallery API they are fetched from.
 */
class GalleryPhotoSizeRepository(
    @JvmField val photoSizeStore: KeyStoreHolder,
    galleryApi: IGalleryAPI,
    @JvmField val providerFactory: ProviderHolder,
) {
    @JvmField
    val galleryApi: GalleryAPI = galleryApi
}

/** [GalleryPhotoSizeRepository], under the name its report steps use. */
typealias GalleryHolder = GalleryPhotoSizeRepository
