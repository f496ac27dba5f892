/*
 * Runs inside a database write scope against one held image. It does nothing if that image is null
 * or if the scope's lookup of it returns null.
 */
package app.repo

import com.torneto.service.local.entity.ImageEntity

class ImageDeleteAction(entity: ImageEntity?, @JvmField val mode: Int) : Function1<io.realm.kotlin.internal.MutableRealmImpl, Unit> {
    @JvmField val image: ImageEntity? = entity
    public override operator fun invoke(scope: io.realm.kotlin.internal.MutableRealmImpl): Unit {
        if (this.image != null) {
            val latest: ImageEntity? = (scope as io.realm.kotlin.internal.MutableRealmImpl).q(this.image) as ImageEntity?
            if (latest != null) {
                d9.p_2.i(latest).F()
            }
        }
    }
}
