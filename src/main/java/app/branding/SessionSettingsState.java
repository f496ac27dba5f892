/*
 * SettingsState value holding a session name, an optional client name and a loading flag. Equality
 * compares all three, and hashCode mixes the same fields.
 */
package app.branding;

public final class SessionSettingsState implements SettingsState {
    public final String sessionName;
    public final String clientName;
    public final boolean isLoading;

    public SessionSettingsState(String sessionName, String str, boolean z10) {
        this.sessionName = sessionName;
        this.clientName = str;
        this.isLoading = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSettingsState)) {
            return false;
        }
        SessionSettingsState sessionSettingsState = (SessionSettingsState) obj;
        return ne.g_2.u(this.sessionName, sessionSettingsState.sessionName) && ne.g_2.u(this.clientName, sessionSettingsState.clientName) && this.isLoading == sessionSettingsState.isLoading;
    }

    @Override
    public final int hashCode() {
        // sessionName is dereferenced directly and must be non-null, while a null clientName
        // counts as 0. For example, hashes 5 and null with isLoading true give (5*31 + 0)*31 + 1 =
        // 4806.
        int iHashCode = this.sessionName.hashCode() * 31;
        String str = this.clientName;
        return (this.isLoading ? 1 : 0) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "State(sessionName=" + this.sessionName + ", clientName=" + this.clientName + ", isLoading=" + this.isLoading + ")";
    }
}
