package app.util2

/**
 * The state of a purchase on the paywall: loading, started, succeeded or failed. Each case is one
 * subclass in `app.paywall`.
 */
abstract class Executors2
