package app.camera.connect

import io.realm.kotlin.internal.asInternalDeleteable

/**
 * Machine-named holder into which R8 merged static functions; each member hands on to the function
 * it stands for.
 */
object p_2 {
    /** Realm's `asInternalDeleteable(obj)`: `i(obj).F()` deletes a live object in a write. */
    @JvmStatic
    fun i(obj: Any) = asInternalDeleteable(obj)
}
