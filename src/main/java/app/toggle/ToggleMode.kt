package app.toggle

/** A switch's two positions, as the settings' toggle flows state them. */
enum class ToggleMode { ENABLED, DISABLED }
