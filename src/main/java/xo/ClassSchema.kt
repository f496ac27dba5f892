package xo

import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.PropertyInfo

/** A model class's schema as the plugin-generated companions describe it; read only by Realm's native layer. */
class ClassSchema(val classInfo: ClassInfo, val properties: List<PropertyInfo>)

/** R8's name for [ClassSchema]. */
typealias d_2 = ClassSchema
