/*
 * Empty checked exception type that relies on the implicit no-argument constructor alone.
 */
package util.error;

public final class TaskException extends Exception {

}
