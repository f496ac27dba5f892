/*
 * Stateless ProfileEvent command: equality is by type only, and hashCode returns the fixed 1,
 * which stays consistent with that equality for every instance.
 */
package app.branding2;

// deleteProfile is always true, so all instances are equal
public final class DeleteProfileCommand implements ProfileEvent {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteProfileCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "OnDeleteProfile(deleteProfile=true)";
    }
}
