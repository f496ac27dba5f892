/*
 * Records, per value, the scopes it was added under, all in one shared b0_2 table. A slot holds a
 * lone scope directly, and switches to an f0_2 once a second, different scope object arrives. add
 * and remove go through the table's lookup calls. removeScope instead walks the metadata words a_2
 * and reads keys from b and scopes from c by slot index.
 */
package app.collection;

import h1.b0_2;
import h1.f0_2;
import h1.j0_2;

public final class ScopeMap {
    public final b0_2 map = j0_2.d();

    public final void add(Object value, Object scope) {
        b0_2 map = this.map;
        // A negative result is treated as no entry, and its bitwise complement is used below as
        // the slot to fill.
        int index = map.e(value);
        Object existing = index < 0 ? null : map.c[index];
        if (existing != null) {
            if (existing instanceof f0_2) {
                f0_2 set = (f0_2) existing;
                set.d(scope);
                // The f0_2 is changed in place, and the same object is written back to the slot.
                scope = set;
            } else if (existing != scope) {
                // The test above compares by reference, so an equal but distinct scope object
                // still turns the entry into an f0_2; the older scope goes in first.
                f0_2 set2 = new f0_2(6);
                set2.d(existing);
                set2.d(scope);
                scope = set2;
            } else {
                // Adding the same scope object again leaves the entry as it was.
                scope = existing;
            }
        }
        if (index < 0) {
            // Example: e returning -4 gives -4 ^ -1 = 3, so the key goes to b[3] and the scope to
            // c[3].
            int insertIndex = index ^ (-1);
            map.b[insertIndex] = value;
            map.c[insertIndex] = scope;
            return;
        }
        map.c[index] = scope;
    }

    public final boolean contains(Object value) {
        return this.map.b(value);
    }

    /**
     * Returns false when value has no entry; otherwise it returns whether scope was matched. The
     * key is dropped with i(value) when a lone scope matches, or for an f0_2 when j succeeded and
     * b() then holds.
     */
    public final boolean remove(Object value, Object scope) {
        b0_2 map = this.map;
        Object obj = map.f(value);
        if (obj == null) {
            return false;
        }
        if (obj instanceof f0_2) {
            f0_2 set = (f0_2) obj;
            boolean result = set.j(scope);
            if (result && set.b()) {
                map.i(value);
            }
            return result;
        }
        // A lone scope is compared through ne.g_2.u here, whereas removeScope uses reference
        // inequality.
        boolean result2 = ne.g_2.u(obj, scope);
        if (result2) {
            map.i(value);
        }
        return result2;
    }

    public final void removeScope(Object scope) {
        b0_2 map = this.map;
        Object[] keys = map.b;
        long[] metadata = map.a_2;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long bitmask = metadata[i];
                // Skip metadata groups without any full slot
                if ((((~bitmask) << 7) & bitmask & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The slot count is 8 for every group before lastIndex and 7 for the group at
                    // lastIndex, because ~(i - lastIndex) goes negative only when i equals
                    // lastIndex; the trailing - 1 and + 1 cancel. With a metadata length of 3,
                    // lastIndex is 1, so group 0 covers slots 0 to 7 and group 1 covers slots 8 to
                    // 14.
                    int limit = ((8 - (((i - lastIndex) ^ (-1)) >>> 31)) - 1) + 1;
                    for (int i2 = 0; i2 < limit; i2++) {
                        // The low byte of bitmask belongs to the current slot, and a value below
                        // 128 marks it occupied; the shift after each pass brings down the next
                        // slot's byte.
                        if ((bitmask & 255) < 128) {
                            int index = (i << 3) + i2;
                            Object key = keys[index];
                            Object value = map.c[index];
                            boolean keyRemoved = true;
                            if (value instanceof f0_2) {
                                f0_2 set = (f0_2) value;
                                set.j(scope);
                                // For an f0_2 entry, scope is taken out and the key goes only if
                                // b() holds afterwards; a lone scope's key goes only when it is
                                // the very same object.
                                keyRemoved = set.b();
                            } else if (value != scope) {
                                keyRemoved = false;
                            }
                            if (keyRemoved) {
                                map.j(index);
                            }
                        }
                        bitmask >>= 8;
                    }
                    // Only the group at lastIndex has a count other than 8, so finishing it ends
                    // the walk.
                    if (limit != 8) {
                        return;
                    }
                }
                if (i == lastIndex) {
                    return;
                }
                i++;
            }
        }
    }
}
