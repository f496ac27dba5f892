package app.entries

/** Producer that yields one [KeyValuePair] per list value, paired with the key of that list. */
fun ListenerRegistry.flatEntryProducer(): suspend SequenceScope<KeyValuePair>.() -> Unit = {
    for (entry in entries) {
        val key = entry.key
        // A key whose list is empty yields no pairs at all.
        for (item in entry.value) {
            yield(KeyValuePair(key, item))
        }
    }
}
