package app.collections;

import java.util.Collections;
import java.util.List;

/** The empty list a cleared selection holds. */
public final class EmptyListImpl {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListImpl() {
    }
}
