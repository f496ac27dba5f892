package pipeline

import com.torneto.service.local.entity.Branding
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.Checklist
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.CloudStorageEntity
import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.DefaultPhotoSize
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.EventSubscriptionEntity
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.ImageEntity
import com.torneto.service.local.entity.Membership
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.Onboarding
import com.torneto.service.local.entity.Profile
import com.torneto.service.local.entity.Resolution
import com.torneto.service.local.entity.Size
import com.torneto.service.local.entity.SubscriptionEntity
import com.torneto.service.local.entity.Trial
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.WebSize
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import com.torneto.service.local.entity.gallery.GalleryShareEntity
import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.RealmImpl

/** Read-only lists of the given elements, in order; and the app's database. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> singletonOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = elements.asList()

    /** Opens the app's Realm, with every stored and embedded entity class in its schema. */
    @JvmStatic
    fun create(): RealmImpl = Realm.open(
        RealmConfiguration.Builder(
            setOf(
                // Stored objects
                UserEntity::class,
                ChecklistEntity::class,
                SubscriptionEntity::class,
                EventSubscriptionEntity::class,
                MembershipInfoEntity::class,
                CloudStorageEntity::class,
                BrandingProfileEntity::class,
                ImageEntity::class,
                EventEntity::class,
                EventSettingEntity::class,
                EventPublicEntity::class,
                GalleryEntity::class,
                GalleryPhotoSizeEntity::class,
                GalleryReportEntity::class,
                GalleryShareEntity::class,
                GalleryUploadImageEntity::class,
                // Embedded objects
                Checklist::class,
                Onboarding::class,
                Membership::class,
                Trial::class,
                DefaultPhotoSize::class,
                UploadResolution::class,
                DownloadResolution::class,
                HighRes::class,
                WebSize::class,
                Resolution::class,
                Branding::class,
                Profile::class,
                Content::class,
                Size::class,
                EventImageEntity::class,
            )
        ).build()
    ) as RealmImpl
}
