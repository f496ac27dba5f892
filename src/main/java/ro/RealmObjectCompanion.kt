package ro

import io.realm.kotlin.schema.RealmClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import xo.ClassSchema

/**
 * The companion Realm's compiler plugin gives a model class, in the entity classes that spell it
 * out. Its members come under R8's names (a to g) and under spelled-out names; a companion
 * overrides one of the two sets, and each member of the other set hands on to it.
 */
interface RealmObjectCompanion {
    fun a(): String = className()
    fun b(): Any = createInstance()
    fun c(): KClass<*> = clazz()
    fun d(): KProperty1<*, *>? = primaryKey()
    fun e(): Map<String, KProperty1<*, *>> = fields()
    fun f(): RealmClassKind = classKind()
    fun g(): ClassSchema = schema()
    fun className(): String = a()
    fun createInstance(): Any = b()
    fun clazz(): KClass<*> = c()
    fun primaryKey(): KProperty1<*, *>? = d()
    fun fields(): Map<String, KProperty1<*, *>> = e()
    fun classKind(): RealmClassKind = f()
    fun schema(): ClassSchema = g()
}

/** R8's name for [RealmObjectCompanion]. */
typealias t1_2 = RealmObjectCompanion
