package app.repo

import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlin.reflect.KClass

/** Shared function object; [kind] selects which behaviour [invoke] runs. */
class DatabaseSetup(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 4 clear one entity class each. R8 merged library lambdas (kinds 5 to 29) into
     * this class too; the app reaches none of them, so they are left out.
     */
    companion object {
        @JvmField val DELETE_USERS = DatabaseSetup(0)
        @JvmField val DELETE_PUBLIC_EVENTS = DatabaseSetup(1)
        @JvmField val DELETE_EVENTS = DatabaseSetup(2)
        @JvmField val DELETE_EVENT_SETTINGS = DatabaseSetup(3)
        @JvmField val DELETE_GALLERIES = DatabaseSetup(4)

        // The same writers under the names the sign-out uses.
        @JvmField val USER_ENTITY_WRITER = DELETE_USERS
        @JvmField val PUBLIC_EVENT_WRITER = DELETE_PUBLIC_EVENTS
        @JvmField val EVENT_WRITER = DELETE_EVENTS
        @JvmField val EVENT_SETTING_WRITER = DELETE_EVENT_SETTINGS
        @JvmField val GALLERY_ENTITY_WRITER = DELETE_GALLERIES
    }

    /**
     * Only meaningful for kinds 0 to 4: any kind other than 0 to 3 falls through to GalleryEntity.
     */
    public final fun registerEntityType(scope: io.realm.kotlin.internal.MutableRealmImpl) {
        val entityClass: KClass<*>
        when (this.kind) {
            0 -> entityClass = UserEntity::class
            1 -> entityClass = EventPublicEntity::class
            2 -> entityClass = EventEntity::class
            3 -> entityClass = EventSettingEntity::class
            else -> entityClass = GalleryEntity::class
        }

        (scope as io.realm.kotlin.internal.MutableRealmImpl).o(entityClass)
    }

    /**
     * Kinds other than 0 to 4 return null rather than Unit.
     */
    public override operator fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0, 1, 2, 3, 4 -> {
                this.registerEntityType(arg as io.realm.kotlin.internal.MutableRealmImpl)
                return Unit
            }

            else -> return null
        }
    }
}
