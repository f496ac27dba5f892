package app.sessiondetail;

/**
 * Immutable SearchAction that holds one keyword, with equals, hashCode and toString built from
 * that keyword alone.
 */
public final class Search implements SearchAction {
    public final String keyword;

    public Search(String keyword) {
        ne.g_2.E(keyword, "keyword");
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Search)) {
            return false;
        }
        Search search = (Search) obj;
        return ne.g_2.u(this.keyword, search.keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return a8.a.q(new StringBuilder("Search(keyword="), this.keyword, ")");
    }
}
