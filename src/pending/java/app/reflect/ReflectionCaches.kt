/*
 * Holds five ClassCache instances, each building a ReflectedClass from a Java class, and
 * getKotlinClass looks a class up only in ANY_CACHE.
 */
package app.reflect

object ReflectionCaches {

    @JvmField val ANY_CACHE = ClassCache { ReflectedClass(it) }
    @JvmField val UNIT_CACHE = ClassCache { ReflectedClass(it) }
    @JvmField val INT_CACHE = ClassCache { ReflectedClass(it) }
    @JvmField val LONG_CACHE = ClassCache { ReflectedClass(it) }
    @JvmField val DOUBLE_CACHE = ClassCache { ReflectedClass(it) }

    @JvmStatic
    fun getKotlinClass(jClass: Class<*>): ReflectedClass = ANY_CACHE.get(jClass) as ReflectedClass
}
