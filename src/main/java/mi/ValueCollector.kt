package mi

/** Realm's collector of native values to release after a managed write; the Realm stand-in makes no managed objects. */
class ValueCollector(initialCapacity: Int, flags: Int) {
    val values: Any get() = throw UnsupportedOperationException("managed objects are not used by this stand-in")
}
