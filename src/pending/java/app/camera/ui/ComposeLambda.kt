/*
 * Bundles six kinds of two-argument callback into one class, and each kind reads the stored state,
 * owner and payload as different types. Kinds 0, 2, 4 and any other kind besides 1 and 3 take a
 * Composer and a changed mask and go through render. There the group may be skipped, or the code
 * emits a screen container, a composition-local provider or a floating button shown only on a
 * condition. Kind 1 measures two staggered-grid columns from a Density and Constraints and returns
 * a GridSlots. Kind 3 turns a stored log record into an event, writes it and then releases a
 * CountDownLatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.camera.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.actions.ClickAction
import app.collections.EmptyAttributes
import app.collections.EmptyTags
import app.coroutines.TaskScope
import app.counter.CounterComposables
import app.grid.GridState
import app.camera.ui.ComposableInvoker
import app.ui2.ComposableLambdas
import app.layout.ContentPadding
import app.layout.HorizontalArrangement
import app.logs.LogContext
import app.logs.LogDispatcher
import app.logs.LogRecord
import app.material.FabComposables
import app.platform.CompositionLocals
import app.platform.HostView
import app.platform.LinkHandler
import app.sessiondetail.SessionListComposables
import app.shapes.RoundedShapes
import app.staggered.GridSlots
import app.staggered.StaggeredGridState
import app.storage.batch.EventBatchWriter
import app.ui3.Modifier2
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda

// Two-argument lambda shared by several call sites; kind selects the body that runs.
class ComposeLambda(val state: Any?, val owner: Any?, val payload: Any?, val kind: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kinds 0, 2 and 4 have their own branches, and any other kind takes the final branch, which
     * reads state as a numeric State.
     */
    fun render(composer: Composer, changed: Int) {
        val kind = this.kind
        val payload = this.payload
        val owner = this.owner
        val state = this.state
        when (kind) {
            0 -> {
                // The mask keeps the two lowest bits of changed. When they equal 2 and the
                // composer reports skipping, skipToGroupEnd keeps the previous output and the body
                // does not run again.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The same ContentState goes both to container and to the ComposableInvoker
                // wrapped as the inner content, so both read one instance.
                val contentState = state as ContentState
                ScreenWithContent.container(
                    contentState,
                    owner as Modifier2,
                    ComposableLambdas.composableLambda(
                        1156688164,
                        ComposableInvoker(1, payload as Function1<*, *>, contentState),
                        composer,
                    ),
                    composer,
                    384,
                    0,
                )
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The stored values are cast to HostView, LinkHandler and a composable content
                // function, and a value of another type throws ClassCastException when the lambda
                // runs.
                @Suppress("UNCHECKED_CAST")
                CompositionLocals.provide(
                    state as HostView,
                    owner as LinkHandler,
                    payload as Function2<Composer, Int, Unit>,
                    composer,
                    0,
                )
                return
            }
            4 -> {
                // This branch masks with 0xb rather than 3, so bit 3 of changed must also be clear
                // before the skip path is taken.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // state must hold a Boolean. When it is false nothing is emitted, so the button
                // leaves the composition.
                if ((state as State<*>).value as Boolean) {
                    FabComposables.floatingButton(
                        ClickAction(19, owner as TaskScope, payload as StaggeredGridState),
                        null,
                        RoundedShapes.circle,
                        0L,
                        0L,
                        null,
                        null,
                        SessionListComposables.itemRowContent,
                        composer,
                        12582912,
                        122,
                    )
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // state must hold a Number. Any non-zero value, negatives included, shows the
                // button, so 3 or -1 show it and 0 hides it.
                if (((state as State<*>).value as Number).toInt() != 0) {
                    FabComposables.floatingButton(
                        ClickAction(20, owner as TaskScope, payload as GridState),
                        null,
                        RoundedShapes.circle,
                        0L,
                        0L,
                        null,
                        null,
                        CounterComposables.badgeContent,
                        composer,
                        12582912,
                        122,
                    )
                }
                return
            }
        }
    }

    /**
     * Every kind returns Unit except kind 1, which returns a GridSlots. Arguments are cast per
     * kind, so the render kinds need a Composer and a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val kind = this.kind
        val payload = this.payload
        val owner = this.owner
        val state = this.state
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                // Splits the available width into two equally sized columns.
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Constraints report an unbounded width as Int.MAX_VALUE, so a grid placed in a
                // horizontally unbounded parent fails here before any arithmetic.
                if ((if (constraints.maxWidth != Int.MAX_VALUE) 1 else 0) == 0) {
                    throw IllegalArgumentException(
                        "LazyVerticalStaggeredGrid's width should be bound by parent.".toString(),
                    )
                }
                val padding = state as ContentPadding
                // The direction is fixed to Ltr for both padding lookups and for the arrangement
                // below, whatever direction the caller lays out in.
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a.f(padding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a.e(padding, layoutDirection) + startPadding
                // The two padding values from a.f and a.e are summed in dp and rounded to pixels
                // once. With density 2, maxWidth 1000 and a 32dp sum, availableWidth is 1000 - 64
                // = 936.
                val availableWidth = constraints.maxWidth - with(density) { Dp(horizontalPadding).roundToPx() }
                val arrangement = payload as HorizontalArrangement
                val spacing = with(density) { Dp(arrangement.spacing()).roundToPx() }
                // One gap separates the two columns, so spacing is subtracted once. With 8dp
                // spacing at density 2, 936 - 16 = 920, which gives two slots of 460.
                val totalSlotWidth = availableWidth - spacing * 1
                val slotWidth = totalSlotWidth / 2
                val remainder = totalSlotWidth % 2
                val slotWidths = IntArray(2)
                for (index in 0 until 2) {
                    // Leftover pixels go to the first column: 921 gives slotWidth 460 and
                    // remainder 1, so the widths are [461, 460]. A negative slotWidth clamps both
                    // columns to 0.
                    slotWidths[index] = if (slotWidth < 0) 0 else (if (index < remainder) 1 else 0) + slotWidth
                }
                val positions = IntArray(2)
                // arrange fills positions with each column's offset within availableWidth, and
                // GridSlots pairs those offsets with the widths.
                arrangement.arrange(density, availableWidth, slotWidths, layoutDirection, positions)
                return GridSlots(positions, slotWidths)
            }
            2 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                val datadogContext = p1 as LogContext
                val eventBatchWriter = p2 as EventBatchWriter
                val dispatcher = state as LogDispatcher
                val generator = dispatcher.generator
                val record = owner as LogRecord
                val loggerName = record.loggerName
                val message = record.message
                val throwable = record.throwable
                // Attributes and tags passed to generate are the empty singletons, and every other
                // value comes from the record, the dispatcher or the context argument.
                val attributes = EmptyAttributes.INSTANCE
                val timestamp = record.timestamp
                val threadName = record.threadName
                val threads = record.threads
                val event = generator.generate(
                    9,
                    message,
                    throwable,
                    attributes,
                    EmptyTags.INSTANCE,
                    timestamp,
                    threadName,
                    datadogContext,
                    true,
                    loggerName,
                    true,
                    true,
                    null,
                    null,
                    threads,
                )
                // The latch is counted down only after write returns, so a thread waiting on it
                // resumes once the event has reached the writer. An exception from generate or
                // write leaves the count unchanged.
                dispatcher.writer.write(eventBatchWriter, event)
                (payload as CountDownLatch).countDown()
                return Unit
            }
            4 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Kind 5 and any other unlisted kind reach render's final branch, the one that
                // reads state as a number.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
