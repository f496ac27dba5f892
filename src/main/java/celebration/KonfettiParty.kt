package celebration

/** The confetti view model's state while celebrating (job 23): the bursts to show. */
data class KonfettiParty(val parties: List<dt.b_2>)
