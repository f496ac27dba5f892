/*
 * Holds a mapper, a source and an index as final fields with no behavior of its own; the
 * constructor takes them in that order.
 */
package app.ui;

import ik.p_2;
import ik.t_2;
import kotlin.jvm.functions.Function1;

public final class ThemeSlot implements p_2 {
    public final t_2 source;
    public final int index;
    public final Function1 mapper;

    public ThemeSlot(
            Function1 mapper,
            t_2 source,
            int index) {
        this.index = index;
        this.mapper = mapper;
        this.source = source;
    }
}
