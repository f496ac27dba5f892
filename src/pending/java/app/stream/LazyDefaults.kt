/*
 * One class covers several producers, and kind selects what invoke returns: Unit, the parsed Java
 * version, the current time, a prepared channel, a reflective method, a class lookup, id patterns,
 * Realm invalid keys, a class, null or trailers. Each call builds its value anew and nothing is
 * cached. The companion holds shared instances for kinds 3 to 14.
 */
package app.stream

import channel.ChannelFactory
import http.Trailers
import http.TrailersFactory
import io.ktor.utils.io.jvm.javaio.c_2
import io.realm.kotlin.internal.interop.ClassKey
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.realmcJNI
import lookup.ClassLookup
import platform.JavaVersion
import setup.ChannelSetup

/**
 * Zero-argument factories, selected by [kind].
 */
class LazyDefaults(private val kind: Int) : () -> Any? {

    /**
     * Only kind 12 creates trailers. Every other kind throws, so TRAILERS_UNAVAILABLE,
     * MISSING_TRAILERS and direct calls on other kinds all fail with IllegalStateException.
     */
    fun trailers(): Trailers {
        when (kind) {
            12 -> return TrailersFactory.create()
            13 -> throw IllegalStateException("trailers not available")
            else -> throw IllegalStateException("trailers not available")
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return Unit
            1 -> {
                val property: String = System.getProperty("java.version")
                return try {
                    // Splitting on '-' and '_' turns "17.0.2_8" into ["17.0.2", "8"], giving
                    // JavaVersion("17.0.2", 8). "11.0.2" has one part and gives build -1. A
                    // non-numeric second part makes toInt throw, which yields DEFAULT.
                    val parts = property.split('-', '_')
                    if (parts.size == 2) {
                        JavaVersion(parts[0], parts[1].toInt())
                    } else {
                        JavaVersion(property, -1)
                    }
                } catch (e: Throwable) {
                    JavaVersion.DEFAULT
                }
            }
            2 -> return System.currentTimeMillis()
            3 -> {
                val channel = ChannelFactory.create()
                // The channel is prepared before it is returned, so callers never see it unset.
                ChannelSetup.prepare(channel)
                return channel
            }
            // Returns null rather than throwing when the method cannot be found.
            4 -> return try {
                Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
            } catch (e: Throwable) {
                null
            }
            5 -> return ClassLookup.find(c_2::class.java)
            // Matches exactly 24 hex digits in either case. The pattern has no anchors, so
            // whole-string checks need matches() rather than find().
            6 -> return Regex("[0-9a-fA-F]{24}")
            // Five capturing groups hold the 8-4-4-4-12 hex blocks of a hyphenated UUID.
            7 -> return Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})")
            // The invalid-key constants are read through JNI on every call.
            8 -> return ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get())
            9 -> return PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get())
            10 -> return Any::class.java
            11 -> return null
            12 -> return trailers()
            13 -> return trailers()
            else -> return trailers()
        }
    }

    companion object {
        @JvmField val CHANNEL = LazyDefaults(3)
        @JvmField val ADD_SUPPRESSED = LazyDefaults(4)
        @JvmField val ADAPTER_LOOKUP = LazyDefaults(5)
        @JvmField val OBJECT_ID_PATTERN = LazyDefaults(6)
        @JvmField val UUID_PATTERN = LazyDefaults(7)
        @JvmField val INVALID_CLASS_KEY = LazyDefaults(8)
        @JvmField val INVALID_PROPERTY_KEY = LazyDefaults(9)
        @JvmField val OBJECT_CLASS = LazyDefaults(10)
        @JvmField val NULL_VALUE = LazyDefaults(11)
        @JvmField val TRAILERS = LazyDefaults(12)
        @JvmField val TRAILERS_UNAVAILABLE = LazyDefaults(13)
        @JvmField val MISSING_TRAILERS = LazyDefaults(14)
    }
}
