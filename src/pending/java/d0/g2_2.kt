package d0

import java.util.Collections

class g2_2 {
    @JvmField
    var b: MutableMap<String, f2_2>? = null

    @JvmField
    val a: String

    constructor(a: String, b: HashMap<String, f2_2>) {
        this.a = a
        this.b = b
    }

    // Any value other than 1 starts with an empty map; 1 leaves the map unset.
    constructor(a: String, i: Int) {
        if (i != 1) {
            b = LinkedHashMap()
            this.a = a
            return
        }
        this.a = a
    }

    fun f(
        useCaseId: String,
        sessionConfig: z1_2,
        useCaseConfig: i2_2<*>
    ) {
        // Throws if the object was built with the Int constructor and a value of 1, because that
        // leaves the map unset.
        val useCases = b!!
        // Ids that are not registered are ignored; this method never adds an entry.
        if (!useCases.containsKey(useCaseId)) {
            return
        }

        val newUseCaseState = f2_2(sessionConfig, useCaseConfig)
        val oldUseCaseState = useCases[useCaseId]!!

        // Carry over both flags so that replacing the configs keeps the entry's current `c` and
        // `d` state.
        newUseCaseState.c = oldUseCaseState.c
        newUseCaseState.d = oldUseCaseState.d

        useCases[useCaseId] = newUseCaseState
    }

    /** Builds one [y1_2] from the entries whose `c` flag is set and logs their ids. */
    fun a(): y1_2 {
        val sessionConfigBuilder = y1_2()
        val activeUseCases = ArrayList<String>()

        for ((useCaseId, useCaseState) in b!!) {
            if (useCaseState.c) {
                sessionConfigBuilder.a(useCaseState.a)
                activeUseCases.add(useCaseId)
            }
        }

        kotlin.jvm.internal.l_2.m("UseCaseAttachState", "All use case: $activeUseCases for camera: $a")

        return sessionConfigBuilder
    }

    fun b(): Collection<z1_2> {
        // Kind 3 selects by `c` alone. The result is a read-only view of a list built on each
        // call.
        return Collections.unmodifiableCollection(d(rf.g_2(3)))
    }

    /** Returns the use case configs of the entries whose `c` flag is set. */
    fun c(): Collection<i2_2<*>> {
        val activeUseCaseConfigs = ArrayList<i2_2<*>>()
        for ((_, useCaseState) in b!!) {
            if (useCaseState.c) {
                activeUseCaseConfigs.add(useCaseState.b)
            }
        }

        return Collections.unmodifiableCollection(activeUseCaseConfigs)
    }

    /**
     * Returns whether the use case is flagged in `c`.
     *
     * @param useCaseId id of the use case
     * @return false if the use case is not registered
     */
    fun e(useCaseId: String): Boolean {
        val useCases = b!!
        if (!useCases.containsKey(useCaseId)) {
            return false
        }
        return useCases[useCaseId]!!.c
    }

    /**
     * Gets the session configs of the use cases selected by the filter.
     *
     * @param useCaseFilter kind 3 selects entries flagged in `c`, any other kind needs both `c` and `d`
     * @return the filtered list
     */
    fun d(useCaseFilter: rf.g_2): ArrayList<z1_2> {
        val list = ArrayList<z1_2>()
        for ((_, useCaseState) in b!!) {
            val shouldSelect: Boolean = when (useCaseFilter.a_2) {
                3 -> useCaseState.c
                else -> useCaseState.d && useCaseState.c
            }

            if (shouldSelect) {
                list.add(useCaseState.a)
            }
        }
        return list
    }
}
