/*
 * Immutable session list item that holds an id, a title, an optional client name and a date. It
 * has value equality over all four fields and a subtitle derived from the client name. The id and
 * the title are checked for null when the item is built, while the client name may be null.
 */
package app.sessiondetail;

import app.companion.Companion;
import app.sessiondetail.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionItem {
    public static final int NONE = 0;
    public final String id;
    public final String title;
    public final String clientName;
    public final String date;

    static {
        new Companion(10, 0);
    }

    public SessionItem(String id, String title, String str, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.clientName = str;
        this.date = date;
    }

    /**
     * Returns an empty string when the client name is null or has length zero. Otherwise it passes
     * the name and the " • " separator to StringUtils.prefixWith.
     */
    public final String subtitle() {
        String str = this.clientName;
        if (str == null || str.length() == 0) {
            return "";
        }
        return StringUtils.prefixWith(str, " • ");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionItem)) {
            return false;
        }
        SessionItem sessionItem = (SessionItem) obj;
        return Intrinsics.areEqual(this.id, sessionItem.id) && Intrinsics.areEqual(this.title, sessionItem.title) && Intrinsics.areEqual(this.clientName, sessionItem.clientName) && Intrinsics.areEqual(this.date, sessionItem.date);
    }

    public final int hashCode() {
        // The hash folds in id, title, client name and date in that order, multiplying by 31
        // between steps, and a null client name adds 0.
        int hashCombine = StringUtils.hashCombine(this.title, this.id.hashCode() * 31, 31);
        String str = this.clientName;
        return this.date.hashCode() + ((hashCombine + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The text starts with "Session(" rather than the class name.
        StringBuilder sb = new StringBuilder("Session(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", date=");
        return StringUtils.appendWrapped(sb, this.date, ")");
    }
}
