package main

/** What the main screen's content area shows; it starts blank. */
enum class ContentState {
    BLANK,
}
