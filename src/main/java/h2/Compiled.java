package h2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Reaches compiled Compose functions by their JVM names. Kotlin gives a function that takes an
 * inline value class (Color, Dp, TextUnit, ...) a mangled name such as {@code Text--4IGK_g},
 * which Java source cannot spell and Kotlin source cannot call with an explicit composer; the
 * R8-named holders call those through a method handle with the arguments the compiled code
 * passes, composer, changed flags and default mask included.
 */
public final class Compiled {
    private Compiled() {
    }

    /** The public static method {@code name} of {@code owner} with exactly these parameter types. */
    public static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** The public instance method {@code name} of {@code owner}; the receiver comes first when invoked. */
    public static MethodHandle findVirtual(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Rethrows what a handle threw, unchecked, so callers keep the library's exceptions. */
    public static RuntimeException rethrow(Throwable t) {
        Compiled.<RuntimeException>sneakyThrow(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
