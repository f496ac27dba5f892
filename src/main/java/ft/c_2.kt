package ft

/** A confetti particle's shape (the bundled particle library's Shape); [b_2] holds the plain ones. */
sealed class c_2 {
    object Circle : c_2()
    object Square : c_2()
}
