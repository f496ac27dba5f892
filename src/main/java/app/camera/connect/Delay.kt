package app.camera.connect

import io.realm.kotlin.internal.asInternalDeleteable

/**
 * Machine-named holder into which R8 merged static functions; each member hands on to the function
 * it stands for.
 */
object Delay {
    /** Realm's `asInternalDeleteable(obj)`: `managed(obj).delete()` deletes a live object in a write. */
    @JvmStatic
    fun managed(obj: Any) = asInternalDeleteable(obj)
}
