/*
 * Contract that maps a stack trace array to a filtered array.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] original);
}
