package et

/**
 * The confetti emitter and its config under the short names R8 gave them: the copies of the
 * particle library's Emitter and EmitterConfig that the first commit bundles (the library itself
 * is not served).
 */
typealias b_2 = particles.emitter.EmitterDuration

typealias c_2 = particles.emitter.EmitterConfig
