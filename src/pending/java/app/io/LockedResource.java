/*
 * Base class that gives each subclass instance its own b5.i_2 lock object.
 */
package app.io;

public abstract class LockedResource {
    public final b5.i_2 lock = new b5.i_2();
}
