// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package dt

/**
 * A confetti start position relative to the drawing area (the bundled particle library's
 * Position.Relative): centred across, at [b] of the height down.
 */
class e_2(val b: Double)
