/*
 * Single reusable stackless exception instance whose stack trace is set empty.
 */
package barcode2;

public final class SharedException extends StacklessException {

    public static final SharedException INSTANCE = new SharedException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

}
