/*
 * Privacy action carrying a password and a hidden-gallery flag; equality and hashing use both
 * fields.
 */
package app.branding;

public final class SavePassword implements PrivacyAction {
    public final String password;
    public final boolean hiddenGallery;

    public SavePassword(String password, boolean hiddenGallery) {
        ne.g_2.E(password, "password");
        this.password = password;
        this.hiddenGallery = hiddenGallery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePassword)) {
            return false;
        }
        SavePassword savePassword = (SavePassword) obj;
        String str = savePassword.password;
        if (!ne.g_2.u(this.password, str)) {
            return false;
        }
        return this.hiddenGallery == savePassword.hiddenGallery;
    }

    @Override
    public final int hashCode() {
        // The result is the password's hash times 31, plus 1 for a hidden gallery and 0 otherwise.
        // For example, "ab" hashes to 3105, giving 96256 when hidden and 96255 when not.
        int hashCode = this.password.hashCode() * 31;
        boolean z = this.hiddenGallery;
        int i = 1;
        // Inside this branch z is false, so i is reassigned to 0.
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "SavePassword(password=" + this.password + ", hiddenGallery=" + this.hiddenGallery + ")";
    }
}
