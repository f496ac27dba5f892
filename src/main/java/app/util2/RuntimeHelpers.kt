package app.util2

/** The Compose restart helpers, under the name the scaffold files use. */
typealias RuntimeHelpers = common.RuntimeHelpers
