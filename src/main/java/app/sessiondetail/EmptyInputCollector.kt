package app.sessiondetail

class EmptyInputCollector {
    /**
     * Emits one empty string to the collector and then returns.
     */
    suspend operator fun invoke(collector: os.i_2<String>) {
        collector.emit("")
    }
}
