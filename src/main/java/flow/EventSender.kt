package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** [flow]`.asSharedFlow()`: the read-only side of a shared flow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventSender<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
