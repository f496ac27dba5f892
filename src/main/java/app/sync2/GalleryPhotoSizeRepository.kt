package app.sync2

import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderHolder
import com.torneto.service.api.GalleryAPI
import com.torneto.service.api.IGalleryAPI
import app.camera.connect.Flows
import app.util2.ActionCardComponents
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The gallery statistics of a session: the photo counts ([photoSizeStore]) and the visit report
 * ([providerFactory]) kept in the local database, and the gallery API they are fetched from.
 */
class GalleryPhotoSizeRepository(
    @JvmField val photoSizeStore: KeyStoreHolder,
    galleryApi: IGalleryAPI,
    @JvmField val providerFactory: ProviderHolder,
) : PhotoRepository {
    @JvmField
    val galleryApi: GalleryAPI = galleryApi

    /** GET the session's photo counts ("galleryPhotoSize") and store them. */
    override fun hasAlbum(albumId: String): Flow<Any?> = Flows.chain(
        ResolvePhotoSizeLambda(this, albumId, null),
        ActionCardComponents.createEmitter("galleryPhotoSize", GalleryPhotoSizeLambda(this, albumId)),
    )

    override fun getOnceSize(albumId: String): Flow<GalleryPhotoSizeEntity?> = flow {
        emit(photoSizeStore.realm.query(GalleryPhotoSizeEntity::class, "eventID == \$0", albumId).find().firstOrNull())
    }
}

/** [GalleryPhotoSizeRepository], under the name its report steps use. */
typealias GalleryHolder = GalleryPhotoSizeRepository
