/*
 * Edit event holding a required session name and an optional client name, with equals, hashCode
 * and toString over both.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditSession implements EditEvent {
    public final String clientName;
    public final String sessionName;

    public EditSession(String str, String str2) {
        // Only sessionName is null-checked; clientName may be null, and equals, hashCode and
        // toString all accept that.
        Intrinsics.checkNotNullParameter(str, "sessionName");
        this.sessionName = str;
        this.clientName = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSession)) {
            return false;
        }
        EditSession editSession = (EditSession) obj;
        return Intrinsics.areEqual(this.sessionName, editSession.sessionName) && Intrinsics.areEqual(this.clientName, editSession.clientName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is sessionName's hash times 31 plus the client name's hash, or plus 0 when
        // clientName is null.
        int hashCode = this.sessionName.hashCode() * 31;
        String str = this.clientName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditSession(sessionName=");
        sb.append(this.sessionName);
        sb.append(", clientName=");
        return HashUtils.appendWithSuffix(sb, this.clientName, ")");
    }
}
