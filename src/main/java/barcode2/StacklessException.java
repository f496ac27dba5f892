/*
 * Base for exceptions that skip stack capture, with a shared empty trace array and a flag telling
 * whether surefire.test.class.path is set.
 */
package barcode2;

public abstract class StacklessException extends Exception {

    public static final boolean IS_SUREFIRE_RUN = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Stack traces are not captured.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() { return null; }
}
