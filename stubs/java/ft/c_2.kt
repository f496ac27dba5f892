// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package ft

/** A confetti particle's shape (the bundled particle library's Shape); [b_2] holds the plain ones. */
sealed class c_2 {
    object Circle : c_2()
    object Square : c_2()
}
