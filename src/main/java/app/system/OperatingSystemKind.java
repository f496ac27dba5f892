/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.system;

public abstract class OperatingSystemKind {}
