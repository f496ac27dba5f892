/*
 * Every member branches on kind the same way. 0 and 1 treat data as the value itself. Any other
 * number, including the 2 set by the operator constructor, casts data to u0_2 and goes through it
 * on each access.
 */
package app.entries

import ro.u0_2

/**
 * Map entry that holds its value directly (kinds 0 and 1) or reads and writes it
 * through a map operator (kind 2).
 */
public class MapEntry : MutableMap.MutableEntry<Any?, Any?> {
    public val kind: Int

    override val key: Any?

    public var data: Any?

    constructor(kind: Int, key: Any?, data: Any?) {
        this.kind = kind
        this.key = key
        this.data = data
    }

    constructor(operator: u0_2, key: Any?) {
        this.kind = 2
        this.key = key
        this.data = operator
    }

    /**
     * Operator kinds call get(key) on every read, so the value follows the map rather than being
     * captured once.
     */
    override val value: Any?
        get() {
            when (kind) {
                0, 1 -> return data
                else -> return (data as u0_2).get(key)
            }
        }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0, 1 -> {
                when (other) {
                    is Map.Entry<*, *> -> {
                        // Values compare with ==, so two byte arrays match here only when they are
                        // the same instance.
                        return other.key == key && other.value == value
                    }
                    else -> return false
                }
            }
            else -> {
                when (other) {
                    is Map.Entry<*, *> -> {
                        // Byte arrays are compared by content
                        if (value is ByteArray && other.value is ByteArray) {
                            val bytes = value as ByteArray
                            val otherBytes = other.value as ByteArray
                            if (key != other.key)
                                return false
                            return bytes.contentEquals(otherBytes)
                        }
                        if (key != other.key)
                            return false
                        return value == other.value
                    }
                    else -> return false
                }
            }
        }
    }

    /**
     * Operator kinds use the Map.Entry formula: key hash XOR value hash, with null counting as 0.
     * Hashes 6 and 3 give 5.
     */
    override fun hashCode(): Int {
        when (kind) {
            0, 1 -> {
                // Key and value must be non-null, since !! throws otherwise. Key hash 3 and value
                // hash 10 give 540.
                val keyHash = key!!.hashCode() + 527
                return value!!.hashCode() + keyHash
            }
            else -> return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        }
    }

    override fun setValue(newValue: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val previous = data
                data = newValue
                return previous
            }
            else -> {
                // The value is read before writing, so the returned value is the one replaced. The
                // write goes to d9.p_2.W with the operator, key and new value.
                val current = (data as u0_2).get(key)
                d9.p_2.W(data as u0_2, key, newValue)
                return current
            }
        }
    }

    public override fun toString(): String {
        when (kind) {
            0, 1 -> return "$key=$value"
            else -> return "ManagedRealmMapEntry{$key,$value}"
        }
    }
}
