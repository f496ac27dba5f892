/*
 * Pairs a LibrarySet with a space-separated name/version listing that is computed once at
 * construction.
 */
package app.license;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {
    public final LibrarySet libraries;
    public final String versionList;

    public LibraryVersionInfo(Set formatVersions, LibrarySet librarySet) {
        this.versionList = formatVersions(formatVersions);
        this.libraries = librarySet;
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space, in iterator order:
     * {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string; any element that is not
     * a LibraryVersion fails the cast.
     */
    public static String formatVersions(Set set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }
}
