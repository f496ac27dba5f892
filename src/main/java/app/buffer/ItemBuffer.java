/*
 * Holds an item list and a capacity; only the no-argument constructor sets capacity, to 128.
 */
package app.buffer;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuffer {


    public final List items;
    public int capacity;

    /**
     * Capacity keeps its int default of 0 here.
     */
    public ItemBuffer(ArrayList arrayList) {
        this.items = arrayList;
    }

    public ItemBuffer()
    {
        this.items = new ArrayList<>();
        this.capacity = 128;

    }

}
