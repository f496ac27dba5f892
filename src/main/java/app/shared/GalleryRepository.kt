package app.shared

import app.repo.EventDatabaseProvider
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI

/**
 * The repository of a session's gallery: the signed-in user from [userDataSource], the stored
 * galleries in [repository], and the gallery and media APIs. Its callers read the stored galleries
 * and the gallery API under several names; each alias below hands on to one of the two.
 */
class GalleryRepository(
    @JvmField val userDataSource: EventDatabaseProvider,
    @JvmField val repository: app.gallery2.GalleryRepository,
    @JvmField val api: IGalleryAPI,
    @JvmField val mediaApi: IMediaAPI,
) {
    /** [repository]. */
    val localSource get() = repository

    /** [repository]. */
    val localStore get() = repository

    /** [repository]. */
    val impl get() = repository

    /** [repository]. */
    val galleryStore get() = repository

    /** [repository]. */
    val galleryRepo get() = repository

    /** [repository]. */
    val galleryDao get() = repository

    /** [api]. */
    val galleryApi get() = api
}
