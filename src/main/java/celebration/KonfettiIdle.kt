package celebration

/** The confetti view model's state while nothing is being celebrated. */
object KonfettiIdle
