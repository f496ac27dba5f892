package app.camera.connect

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import kotlin.reflect.KClass

/** Realm's wrapping of a managed object's links; the Realm stand-in makes no managed objects. */
object ObjectLinks {
    fun fromLink(link: Any, clazz: KClass<*>, mediator: Any, owner: Any): Any =
        throw UnsupportedOperationException("managed objects are not used by this stand-in")

    fun fromPointer(pointer: NativePointer<Any>, clazz: KClass<*>, mediator: Any, owner: Any): Any =
        throw UnsupportedOperationException("managed objects are not used by this stand-in")
}
