/*
 * Serialized in place of DefaultRandomWrapper; readResolve makes deserialization return the shared
 * RandomCore.DEFAULT instead of a new object.
 */
package util.random;

import java.io.Serializable;

public final class RandomDefaultHolder implements Serializable {
    private static final long serialVersionUID;
    public static final RandomDefaultHolder INSTANCE;

    private final Object readResolve() {
        return RandomCore.DEFAULT;
    }

    static {
        RandomDefaultHolder instance = new RandomDefaultHolder();
        INSTANCE = instance;
        serialVersionUID = 0L;
    }
}
