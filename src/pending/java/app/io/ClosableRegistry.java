/*
 * List of entries that starts either empty or from a w0_2 type table, is read by index through
 * getType, and is closed as a group by closeAll. The table constructor may rebuild some entries
 * before it stores the list. closeAll treats each entry as a ClosableHolder and closes it once the
 * count under the holder's lock runs out.
 */
package app.io;

import dr.p0_2;
import dr.ProtoType;
import dr.w0_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import jp.CollectionSizer;
import pipeline.ListFactory;

public final class ClosableRegistry {

    public final List items;

    public ProtoType getType(int index) {
        Object type = this.items.get(index);
        return (ProtoType) type;
    }

    public ClosableRegistry() {
        List<ProtoType> types = new ArrayList();
        this.items = (List) types;
    }

    public ClosableRegistry(w0_2 typeTable) {
        List originalTypes = typeTable.c;
        int flags = typeTable.b;
        // Only bit 0 of b decides this: flags 3 lead to a rebuild, while flags 2 keep the original
        // list.
        boolean hasFirstNullable = (flags & 1) == 1;
        int index = 0;
        if (hasFirstNullable) {
            // Entries with an index below d are copied unchanged; with d = 2 and four entries,
            // only entries 2 and 3 are rebuilt.
            int firstNullable = typeTable.d;
            Iterable typeList = (Iterable) originalTypes;
            Collection destination = (Collection) (new ArrayList(CollectionSizer.K0(typeList)));
            Iterator iterator = typeList.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    originalTypes = (List) destination;
                    break;
                }

                Object item = iterator.next();
                int current = index++;
                if (current < 0) {
                    ListFactory.G0();
                }

                // Types from firstNullable on are rebuilt with flag bit 2 set
                if (current >= firstNullable) {
                    p0_2 builder = ProtoType.s((ProtoType) item);
                    builder.d |= 2;
                    builder.f = true;
                    item = builder.g();
                    // A rebuilt entry whose a() is false stops construction with kc.e_2, so no
                    // registry is made from that table.
                    if (!((ProtoType) item).a()) {
                        throw new kc.e_2();
                    }
                }

                destination.add(item);
            }
        }

        ne.g_2.D(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.items = (List) originalTypes;
    }

    public void closeAll() {
        try {
            Iterator iterator = this.items.iterator();

            while (iterator.hasNext()) {
                ClosableHolder holder = (ClosableHolder) iterator.next();
                b5.i_2 monitor = holder.lock;
                // Becomes true only after a is raised inside the lock, so among concurrent callers
                // only one can reach close for a given holder.
                boolean shouldClose = false;

                b5.i_2 lock;
                label42: {
                    synchronized (monitor) {
                        lock = holder.lock;
                        // Close only once, when the count drops to zero
                        if (lock.a || --lock.b > 0) {
                            break label42;
                        }

                        lock.a = true;
                        shouldClose = true;
                    }

                    if (!shouldClose) {
                        continue;
                    }

                    // close runs outside the synchronized block, so other threads are not kept
                    // waiting on the lock while it runs. A failure here ends the loop and is
                    // rethrown.
                    holder.closeable.close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
