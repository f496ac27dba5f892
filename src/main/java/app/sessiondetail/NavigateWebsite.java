/*
 * Navigation action that carries one url, with value equality: two instances are equal exactly
 * when their url strings are equal.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateWebsite implements NavigationAction {
    public final String url;

    public NavigateWebsite(String url) {
        super();
        this.url = url;
    }

    @Override
    public java.lang.String toString() {
        return "NavigateWebsite(url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        // Requires a non-null url, since the hash is taken from url directly.
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof NavigateWebsite)) {
                return false;
            } else {
                NavigateWebsite that = (NavigateWebsite) other;
                return Intrinsics.areEqual(this.url, that.url);
            }
        }
    }
}
