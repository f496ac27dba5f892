/*
 * Subclasses print as their simple class name, or "SerialKind" when it has none.
 */
package app.serialization

public abstract class SerialKindBase {
    final override fun toString(): String {
        val simpleName = this::class.simpleName
        return simpleName ?: "SerialKind"
    }
}
