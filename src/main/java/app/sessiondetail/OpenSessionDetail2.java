package app.sessiondetail;

/**
 * Immutable SearchAction that holds one id, with equals, hashCode and toString built from that id
 * alone.
 */
public final class OpenSessionDetail2 implements SearchAction {
    public final String id;

    public OpenSessionDetail2(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSessionDetail2)) {
            return false;
        }
        OpenSessionDetail2 opensessiondetail2 = (OpenSessionDetail2) obj;
        return ne.g_2.u(this.id, opensessiondetail2.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads OpenSessionDetail(id=...), without the trailing 2 in the class
        // name.
        return a8.a.q(new StringBuilder("OpenSessionDetail(id="), this.id, ")");
    }
}
