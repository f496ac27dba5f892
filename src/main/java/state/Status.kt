package state

/** The global view model's activity state; it starts idle. */
enum class Status {
    IDLE,
}
