package data

/** The store a subscription was bought in. */
enum class Platform {
    Google,
    Web,
    Apple,
    Unknown,
}
