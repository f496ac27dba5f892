package main

/** Whether the main screen is busy with an action of its own (MainViewModel.isBusy). */
enum class ProcessState {
    IDLE,
    BUSY,
}
