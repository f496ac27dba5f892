/*
 * Action carrying the id of the image to make current. Its equality, hash and text form are based
 * on that id alone, so two actions with the same id are interchangeable as keys.
 */
package preview;

import helpers.HashUtils;

public final class SetCurrentImage implements PreviewAction2 {
    public final String id;

    public SetCurrentImage(final String id) {
        super();
        this.id = id;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetCurrentImage)) {
            return false;
        }
        final SetCurrentImage setCurrentImage = (SetCurrentImage)o;
        return ne.g_2.u(id, setCurrentImage.id);
    }

    @Override
    public final int hashCode() {
        // id must be non-null here, or hashCode throws NullPointerException.
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("SetCurrentImage(id="), id, ")");
    }
}
