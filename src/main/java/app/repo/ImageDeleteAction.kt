package app.repo

import com.torneto.service.local.entity.ImageEntity

class ImageDeleteAction(entity: ImageEntity?, @JvmField val mode: Int) : Function1<ro.d0_2, Unit> {
    @JvmField val image: ImageEntity? = entity
    public override operator fun invoke(scope: ro.d0_2): Unit {
        if (this.image != null) {
            // Nothing happens if image is null or no longer resolves in this scope.
            val latest: ImageEntity? = (scope as ro.s2_2).q(this.image) as ImageEntity?
            if (latest != null) {
                d9.p_2.i(latest).F()
            }
        }
    }
}
