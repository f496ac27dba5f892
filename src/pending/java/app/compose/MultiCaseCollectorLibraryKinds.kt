package app.compose

/*
 * Pieces of MultiCaseCollector.kt that stay out of the build: the library branches (case 0, the
 * navigation host's back-transition check; case 5, distinctUntilChanged; the flowOn context switch
 * with its constructor), library code that R8 merged into the class and that the app never
 * reaches. They are kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 25:
import kotlinx.coroutines.flow.DistinctFlowImpl
// first commit, from line 27:
import kotlinx.coroutines.flow.internal.NULL
// first commit, from line 28:
import kotlinx.coroutines.flow.internal.withContextUndispatched
// first commit, from line 29:
import kotlinx.coroutines.internal.threadContextElements
// first commit, from line 48:
    // Emits downstream in the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        run<suspend (Any?) -> Unit> { { downstream.emit(it) } },
        6,
    )
// first commit, from line 61:
            0 -> {
                val successSet = value as Boolean
                val scope = first as ProduceStateScope<Boolean>
                // A false flag always yields false without reading the handler or the transition.
                val navigateBack1: Boolean = if (successSet) {
                    // The handler is read from State at every emission, so the most recently set
                    // handler is used, not the one present at construction.
                    val handler = (third as State<*>).value as (Any?, Any?) -> Boolean
                    val transition = second as Transition<*>
                    handler.invoke(transition.currentState, transition.targetState)
                } else {
                    false
                }
                scope.value = navigateBack1
            }

// first commit, from line 168:
            5 -> {
                val distinctFlow = first as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previousKey = second as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // The NULL sentinel marks that no key has been seen yet, so the first value is
                // always emitted. After that, values pass only when their key differs from the
                // last emitted one.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    // The key is recorded before emitting, so a value emitted during
                    // downstream.emit is compared against this key.
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

// first commit, from line 184:
            else -> {
                // Used by the secondary constructor. first is the context, second its thread
                // elements and third the emitting lambda.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit,
                )
            }
