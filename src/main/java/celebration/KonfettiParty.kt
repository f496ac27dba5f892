package celebration

/** The confetti view model's state while celebrating: the bursts to show. */
data class KonfettiParty(val parties: List<dt.b_2>)
