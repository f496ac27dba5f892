/*
 * An ObjectEncoder subtype that declares no members of its own.
 */
package app.encoding;

public interface DataEncoder extends ObjectEncoder {
}
