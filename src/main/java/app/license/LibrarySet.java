package app.license;

import java.util.HashSet;
import java.util.Set;

public final class LibrarySet {
    public static volatile LibrarySet instance;
    public final Set libraries;

    /**
     * kind is never read.
     */
    public LibrarySet(int kind) {
        // Every kind starts out with an empty set.
        this(new HashSet());
    }

    /**
     * Keeps the given set itself, so later changes to it show through.
     */
    public LibrarySet(HashSet hashSet) {
        this.libraries = hashSet;
    }
}
