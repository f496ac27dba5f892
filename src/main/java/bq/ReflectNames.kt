package bq

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/** kotlin.reflect.KClass, as the Realm model companions name their class. */
typealias KClassRef = KClass<*>

/** kotlin.reflect.KProperty1, as the Realm model companions name their properties. */
typealias PropertyMeta = KProperty1<*, *>

/** R8's name for kotlin.reflect.KClass. */
typealias d_2<T> = KClass<T>

/** R8's name for kotlin.reflect.KProperty1, as the Realm model companions use it. */
typealias l_2 = KProperty1<*, *>
