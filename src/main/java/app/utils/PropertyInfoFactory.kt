package app.utils

import io.realm.kotlin.internal.interop.PropertyInfo
import kotlin.reflect.KClass

/** Builds a property entry of a plugin-generated schema, which only Realm's native layer reads. */
object PropertyInfoFactory {
    fun create(name: String, type: Int, collectionType: Int, linkTarget: KClass<*>?, isNullable: Boolean, isPrimaryKey: Boolean, isIndexed: Boolean): PropertyInfo =
        throw UnsupportedOperationException("Realm schemas are not used by this stand-in")
}
