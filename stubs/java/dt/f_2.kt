// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package dt

/** How confetti turns (the particle library's Rotation); its caller takes the library's defaults. */
class f_2
