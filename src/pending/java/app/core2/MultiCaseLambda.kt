/*
 * Runs one of many small callbacks, chosen by the integer mode, and casts its argument and the two
 * captured values to the types that case needs. Most modes place child layouts or draw on a scope
 * and return Unit. Modes 5, 6, 15 and the else branch set up an effect and return a DisposeAction
 * built from a mode number and the same two values. Modes 2 and 21 to 23 handle a completion with
 * a nullable Throwable, and 21 to 23 remove or update shared waiter state under a lock. The caller
 * must pass a p1 of the type the chosen mode expects, or the cast throws ClassCastException.
 */
package app.core2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.input.key.a
import app.base.Errors
import app.base.Ranges
import app.collections.ListUtils
import app.coroutines.Launcher
import app.drawing.Drawing
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.effects.DisposeAction
import app.geometry.Points
import app.graphics.BlockLayerNode
import app.graphics.BrushPaint
import app.graphics.PathOutline
import app.graphics.ShapeLayerNode
import app.graphics.ShapePath
import app.graphics.Tint
import app.grid.GridItem
import app.grid.GridLayoutInfo
import app.input.CommitTextCommand
import app.input.DeleteAllCommand
import app.input.EditCommand
import app.input.FieldValue
import app.input.MaskingTransformation
import app.insets.InsetsHolder
import app.items.ItemTracker
import app.items.TrackedItem
import app.keys.KeyEventBox
import app.labels.MenuLabel
import app.layout.PlaceScope
import app.layout.Placed
import app.mathutil.Rounding
import app.menu.MenuBuilder
import app.menu.MenuListener
import app.modifiers.ZIndexNode
import app.nodes.NodeDrawScope
import app.observers.ValueObserver
import app.pairs.ValuePair
import app.platform.ClipboardAccessImpl
import app.platform.ConfigurationCallbacks
import app.platform.KeyboardControllerImpl
import app.pointer.PointerChange
import app.pointer.TouchFilter
import app.pointer.TouchState
import app.runtime.ChangeRecorderImpl
import app.runtime.DisposeScope
import app.runtime.FrameAwaiter
import app.runtime.FrameClock
import app.runtime.Gate
import app.runtime.RecomposeLoop
import app.runtime.RunState
import app.runtime.StateValue
import app.runtime.ValueState
import app.saveable.StateRegistry
import app.scaffold.NavigateJob
import app.scaffold.NavigationController
import app.scaffold.NavigationTarget
import app.scaffold.ScaffoldDimens
import app.selection.HandleHitTester
import app.selection.HandleInfo
import app.selection.MenuAction
import app.selection.SelectionManager
import app.staggered.PagerScroller
import app.staggered.StaggeredItem
import app.tasks.PendingContinuation
import app.tasks.TaskScope
import app.text.HandleState
import app.text.MenuItem
import app.ui4.Session
import app.text.TextMeasure
import app.textlayout.StyledText
import app.textlayout.TextRanges
import app.theme.Sizes
import app.units.IntPoint
import app.units.Length
import app.util.Helpers
import app.viewcompat.ViewHelper
import app.viewcompat.ViewListeners
import java.util.concurrent.CancellationException

/**
 * Function object whose behaviour is picked by [mode]; [first] and [second]
 * are the values it captured.
 */
class MultiCaseLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for most modes. Modes 11 and 12 return a Boolean, mode 14 returns either the
     * result of the focus call or a Boolean, and the dispose modes return a DisposeAction, so the
     * declared return type is Any.
     */
    override fun invoke(p1: Any?): Any {
        // No branch matches 3, so mode 3 and any value above 28 fall through to the else branch.
        when (mode) {
            0 -> {
                val scope = p1 as NodeDrawScope
                // drawInner runs before paintPath, so the path is painted after whatever drawInner
                // draws.
                scope.drawInner()
                // Mode 0 takes the path out of a PathOutline, while mode 1 receives a ShapePath
                // and paints it directly.
                scope.paintPath((first as PathOutline).path, second as BrushPaint)
                return Unit
            }
            1 -> {
                val scope = p1 as NodeDrawScope
                scope.drawInner()
                scope.paintPath(first as ShapePath, second as BrushPaint)
                return Unit
            }
            2 -> {
                val err = p1 as Throwable?
                val jobRef = first as ItemTracker
                // The item is released the same way whether p1 is null or carries an error.
                jobRef.release(second as TrackedItem)
                return Unit
            }
            4 -> {
                val scope = p1 as PlaceScope
                val placeable = first as Placed
                val z = second as OffsetNode
                // The fraction is negated before scaling. For example, fraction 0.25 and extent
                // 200 give f1 = -0.25 and x = round(-50) = -50, while y stays 0.
                val f1 = -(z.offsetFraction.get() as Number).toFloat()
                scope.placeRelativeWithLayer(placeable, Rounding.round(z.extent() * f1), 0)
                return Unit
            }
            5 -> {
                p1 as DisposeScope
                val state = first as InsetsHolder
                val view = second as View
                // Setup runs only for the first holder of this state. The count goes up on every
                // call, so a second call with the same state skips the listener wiring.
                if (state.accessCount == 0) {
                    val wrapper = ViewHelper.tags
                    val onStateChange = state.insetsListener
                    ViewListeners.setInsetsListener(view, onStateChange)
                    // A view that is already attached is asked to apply insets again, so the
                    // listener it has just been given receives the current insets.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(onStateChange)
                    ViewHelper.setInsetsAnimationCallback(view, onStateChange)
                }
                // The DisposeAction with mode 4 carries the same state and view to the disposal
                // step.
                state.accessCount++
                return DisposeAction(
                    4,
                    state,
                    view,
                )
            }
            6 -> {
                p1 as DisposeScope
                val cat = first as StateRegistry
                // The key in second is removed from the registry entries when the effect starts.
                // DisposeAction mode 5 keeps the registry and that key.
                cat.entries.remove(second)
                return DisposeAction(
                    5,
                    cat,
                    second,
                )
            }
            7 -> {
                val scope = p1 as PlaceScope
                val outerPositions = first as List<*>
                val layoutInfo = second as GridLayoutInfo
                for (i in 0 until outerPositions.size) {
                    val item = outerPositions[i] as GridItem
                    // A layoutSize of -1 marks an item that has not been positioned. Placing it
                    // throws instead of using a meaningless offset.
                    if (item.layoutSize == -1) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.placeables
                    for (k in 0 until placeables.size) {
                        val placeable = placeables[k] as Placed
                        val vertical = item.vertical
                        var offset = item.offset
                        // The animator is told about each placeable index together with the item
                        // key before that placeable is placed.
                        item.animator.track(k, item.key)
                        if (layoutInfo.reverse) {
                            // Mirror the position along the main axis.
                            var x = (offset shr 32).toInt()
                            if (!vertical) {
                                // Inside this branch vertical is false, so the width is
                                // subtracted. For example, layoutSize 100, x 10 and width 20 give
                                // x = 70.
                                x = item.layoutSize - x - (if (vertical) placeable.height else placeable.width)
                            }
                            val y = if (vertical) {
                                // Here vertical is true, so the height is subtracted. For example,
                                // layoutSize 300, y 40 and height 60 give y = 200.
                                item.layoutSize - IntPoint.y(offset) - (if (vertical) placeable.height else placeable.width)
                            } else {
                                IntPoint.y(offset)
                            }
                            offset = Points.pack(x, y)
                        }
                        // The visual offset is added to the packed position after any mirroring.
                        scope.placeRelativeWithLayerAt(placeable, IntPoint.plus(offset, layoutInfo.visualOffset))
                    }
                }
                layoutInfo.state.placementTrigger.value
                return Unit
            }
            8 -> {
                val scope = p1 as PlaceScope
                val rP = first as List<*>
                for (i in 0 until rP.size) {
                    val item = rP[i] as StaggeredItem
                    // For staggered items, Int.MIN_VALUE is the marker for an unpositioned item.
                    if (item.layoutSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.placeables
                    for (k in 0 until placeables.size) {
                        val placeable = placeables[k] as Placed
                        // The positions array holds an x,y pair for each placeable. For example, k
                        // = 1 reads positions[2] and positions[3].
                        val index = k * 2
                        val positions = item.positions
                        var offset = Points.pack(positions[index], positions[index + 1])
                        val reversed = item.reversed
                        val vertical = item.vertical
                        if (reversed) {
                            // Mirror the position along the main axis.
                            var x = (offset shr 32).toInt()
                            if (!vertical) {
                                x = item.layoutSize - x - (if (vertical) placeable.height else placeable.width)
                            }
                            val y = if (vertical) {
                                item.layoutSize - IntPoint.y(offset) - (if (vertical) placeable.height else placeable.width)
                            } else {
                                IntPoint.y(offset)
                            }
                            offset = Points.pack(x, y)
                        }
                        val position = IntPoint.plus(offset, item.visualOffset)
                        // Vertical items use the non-relative placement, and horizontal ones use
                        // the relative placement.
                        if (vertical) {
                            scope.placeWithLayerAt(placeable, position)
                        } else {
                            scope.placeRelativeWithLayerAt(placeable, position)
                        }
                    }
                }
                (second as StateValue).value
                return Unit
            }
            9 -> {
                // The scroll offset is turned into a whole number of pages, added to the current
                // page and clamped. For example, page size 400, offset 520 and current page 3 give
                // 1.3, which rounds to 1, so the target is page 4 unless coercePage limits it.
                val offset = (p1 as Number).toFloat()
                val state = first as PagerScroller
                val maxOffset = state.pagerState.pageSize()
                val scrollBar = state.pagerState
                val proportion =
                    if (maxOffset != 0) offset / scrollBar.pageSize() else 0f
                val rawScroll =
                    Rounding.round(proportion) + scrollBar.currentPage()
                val finalOffset = scrollBar.coercePage(rawScroll)
                scrollBar.targetPage.set(finalOffset)
                return Unit
            }
            10 -> {
                val value = p1 as FieldValue
                // The callback fires only when the new value differs from the captured one, so an
                // equal value produces no call.
                if (first as FieldValue != value) {
                    (second as (FieldValue) -> Unit)
                        .invoke(value)
                }
                return Unit
            }
            11 -> {
                val text = p1 as StyledText
                val session = first as Session
                val vt = session.inputSession
                val onValueChange = session.onValueChange
                if (vt != null) {
                    // The whole value is deleted before the commit, so the text replaces it as in
                    // the branch without a session.
                    val normalized = ListUtils.of(
                        arrayOf<EditCommand>(DeleteAllCommand(), CommitTextCommand(text, 1)),
                    )
                    // The edit processor applies both commands in order. The resulting value is
                    // pushed to the session first and then passed to onValueChange.
                    val tfv = session.editProcessor.apply(normalized)
                    vt.update(null, tfv)
                    onValueChange.invoke(tfv)
                } else {
                    // Without a session, the cursor is placed collapsed at the end. For example,
                    // "abc" gives the range 3..3.
                    val length = text.text.length
                    onValueChange.invoke(
                        FieldValue(
                            text.text,
                            Ranges.range(length, length),
                        ),
                    )
                }
                // Mode 11 returns true on both paths.
                return true
            }
            12 -> {
                val event = (p1 as KeyEventBox).nativeEvent
                val session = first as Session
                // All three conditions must hold: the handle state is Selection, the key code is 4
                // and a.b returns 1. Only then is the selection exited and true returned; every
                // other event returns false.
                if (session.handleState() == HandleState.Selection &&
                    event.keyCode == 4 &&
                    a.b(event) == 1
                ) {
                    (second as SelectionManager).exitSelection(null)
                    return true
                }
                return false
            }
            13 -> {
                val scope = p1 as PlaceScope
                // Nothing is placed when no children are found for the measured index.
                val content = Helpers.childrenFor(first as List<*>, (second as TextMeasure).index)
                if (content != null) {
                    for (i in 0 until content.size) {
                        val pair = content[i] as ValuePair<*, *>
                        val placeable = pair.first as Placed
                        // A missing offset provider places the child at the packed offset 0L.
                        val offsetProvider = pair.second as Function0<*>?
                        scope.placeRelativeAt(
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntPoint).packed else 0L,
                        )
                    }
                }
                return Unit
            }
            14 -> {
                val event = (p1 as KeyEventBox).nativeEvent
                val device = event.device
                // The event is routed only when the device is present, supports source 513, is not
                // virtual, a.b returns 2 and the event's source is not 257.
                if (device != null &&
                    device.supportsSource(513) &&
                    !device.isVirtual &&
                    a.b(event) == 2 &&
                    event.source != 257
                ) {
                    // Key codes 19, 20, 21 and 22 map to b_2.d with 5, 6, 3 and 4. Key code 23
                    // shows the keyboard if the session has one and returns true either way. Any
                    // other key returns false.
                    when {
                        Helpers.isKey(19, event) -> return (first as b_2).d(5)
                        Helpers.isKey(20, event) -> return (first as b_2).d(6)
                        Helpers.isKey(21, event) -> return (first as b_2).d(3)
                        Helpers.isKey(22, event) -> return (first as b_2).d(4)
                        Helpers.isKey(23, event) -> {
                            val buttonFocusRequester =
                                (second as Session).keyboard
                            if (buttonFocusRequester != null) {
                                (buttonFocusRequester as KeyboardControllerImpl).show()
                            }
                            return true
                        }
                    }
                }
                return false
            }
            15 -> {
                p1 as DisposeScope
                val effectState = first as StateValue
                val itemRef = second as ItemTracker
                // Nothing happens at setup time. DisposeAction mode 6 only keeps the state and the
                // tracker for disposal.
                return DisposeAction(
                    6,
                    effectState,
                    itemRef,
                )
            }
            16 -> {
                val scope = p1 as PlaceScope
                val items = first as List<*>?
                if (items != null) {
                    // Items are placed at fixed packed offsets before the overlays, so the
                    // overlays come later in placement order. A null list is skipped.
                    for (i in 0 until items.size) {
                        val pair = items[i] as ValuePair<*, *>
                        scope.placeRelativeAt(pair.first as Placed, (pair.second as IntPoint).packed)
                    }
                }
                val overlays = second as List<*>?
                if (overlays != null) {
                    for (i in 0 until overlays.size) {
                        val pair = overlays[i] as ValuePair<*, *>
                        val placeable = pair.first as Placed
                        val offsetProvider = pair.second as Function0<*>?
                        scope.placeRelativeAt(
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntPoint).packed else 0L,
                        )
                    }
                }
                return Unit
            }
            17 -> {
                val scope = p1 as PointerChange
                val bringIntoViewSpec = first as HandleHitTester
                // The pointer change is consumed only when its position hits the handle.
                if (bringIntoViewSpec.hits(scope.position, second as HandleInfo)) {
                    scope.consume()
                }
                return Unit
            }
            18 -> {
                val scope = p1 as MenuBuilder
                val menuState = first as SelectionManager
                // disable is true when the text is masked, which turns off Cut and Copy.
                val disable = menuState.visualTransformation is MaskingTransformation
                // disabled holds true when the selection is not collapsed, meaning some text is
                // selected. Cut and Copy need it to be true.
                val disabled = !TextRanges.isCollapsed(menuState.currentValue().selection)
                val menuListener = second as MenuListener
                MenuBuilder.addItem(
                    scope,
                    MenuLabel(MenuItem.Cut, 7),
                    disabled &&
                        menuState.isEditable() &&
                        !disable,
                    MenuAction(menuListener, menuState, 0),
                )
                MenuBuilder.addItem(
                    scope,
                    MenuLabel(MenuItem.Copy, 7),
                    disabled && !disable,
                    MenuAction(menuListener, menuState, 1),
                )
                // Paste needs an editable field and a clipboard that reports text. A null
                // clipboard disables it.
                val enablePaste =
                    if (menuState.isEditable()) {
                        val clipboard = menuState.clipboard
                        clipboard != null &&
                            (clipboard as ClipboardAccessImpl).hasText()
                    } else {
                        false
                    }
                MenuBuilder.addItem(
                    scope,
                    MenuLabel(MenuItem.Paste, 7),
                    enablePaste,
                    MenuAction(menuListener, menuState, 2),
                )
                // Select all is off when the selection already covers the whole text, e.g. "abc"
                // with 0..3 gives off and 3..3 gives on.
                val enableSelectAll =
                    menuState.currentValue().selection != Ranges.range(0, menuState.currentValue().annotated.text.length) &&
                        menuState.currentValue().selection != Ranges.range(menuState.currentValue().annotated.text.length, 0)
                // The reversed range 3..0 over "abc" also counts as the whole text, so Select all
                // stays off for it too.
                MenuBuilder.addItem(
                    scope,
                    MenuLabel(MenuItem.SelectAll, 7),
                    enableSelectAll,
                    MenuAction(menuListener, menuState, 3),
                )
                return Unit
            }
            19 -> {
                val target = p1 as NavigationTarget
                val navigator = first as NavigationController
                // A job is launched only for a target that is not already in the list, so a
                // repeated target starts nothing.
                if (!navigator.targets.contains(target)) {
                    Launcher.launch(
                        second as TaskScope,
                        block = NavigateJob(
                            navigator,
                            target,
                            null,
                        ),
                    )
                }
                return Unit
            }
            20 -> {
                val canvas = p1 as Drawing
                val strokePx = canvas.dpToPx(ScaffoldDimens.strokeWidth)
                val colorState = first as ValueState
                val color = (colorState.value as Tint).packed
                val ringSize = Sizes.indicatorSize
                val radius = canvas.dpToPx(ringSize / 2f)
                val halfStroke = strokePx / 2f
                // The radius is reduced by half the stroke so that the stroke's outer edge sits at
                // the indicator radius. For example, radius 30 and stroke 4 draw at 28, and the
                // stroke covers 26 to 30.
                canvas.paintCircle(color, radius - halfStroke, style = StrokeStyle(strokePx))
                val progressState = second as ValueState
                // The filled inner circle is drawn only for a positive progress length.
                if ((progressState.value as Length).value.compareTo(0f) > 0) {
                    canvas.paintCircle(
                        (colorState.value as Tint).packed,
                        canvas.dpToPx((progressState.value as Length).value) - halfStroke,
                        style = FillStyle,
                    )
                }
                return Unit
            }
            21 -> {
                val err = p1 as Throwable?
                val clock = first as FrameClock
                val lock = clock.lock
                val awaiter = second as FrameAwaiter
                // The removal and the flag update happen under one lock, so the flag is reset to 0
                // only when the list is found empty after this removal.
                synchronized(lock) {
                    clock.awaiters.remove(awaiter)
                    if (clock.awaiters.isEmpty()) {
                        clock.awaiterFlag.set(0)
                    }
                }
                return Unit
            }
            22 -> {
                val err = p1 as Throwable?
                val gate = first as Gate
                val lock = gate.lock
                val waiter = second as PendingContinuation
                synchronized(lock) {
                    // The waiter is removed under the gate's lock, whatever value p1 carries.
                    gate.waiters.remove(waiter)
                }
                return Unit
            }
            23 -> {
                val err = p1 as Throwable?
                val loop = first as RecomposeLoop
                val lock = loop.stateLock
                val cause = second as Throwable?
                synchronized(lock) {
                    // p1 is attached as suppressed to cause only when cause is non-null and p1 is
                    // neither null nor a CancellationException.
                    if (cause != null) {
                        var suppressed = err
                        if (suppressed != null) {
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                Errors.addSuppressed(cause, suppressed)
                            }
                        }
                    }
                    // closeCause is set and the state moves to ShutDown in the same locked step,
                    // even when cause is null.
                    loop.closeCause = cause
                    loop.state.update(RunState.ShutDown)
                }
                return Unit
            }
            // Mode 24 records the read first and then forwards the value to the observer. A null
            // observer is skipped.
            24 -> {
                (first as ChangeRecorderImpl).recordRead(p1)
                (second as ValueObserver?)?.onValue(p1)
                return Unit
            }
            25 -> {
                val scope = p1 as PlaceScope
                // Mode 25 places the child at the origin with the zIndex taken from the node.
                scope.place(first as Placed, 0, 0, (second as ZIndexNode).zIndex)
                return Unit
            }
            26 -> {
                val scope = p1 as PlaceScope
                // Modes 26 and 27 place the child at the origin with the layer block from the
                // node, in relative placement.
                scope.placeRelativeWithLayer(
                    first as Placed,
                    0,
                    0,
                    layerBlock = (second as BlockLayerNode).layerBlock,
                )
                return Unit
            }
            27 -> {
                val scope = p1 as PlaceScope
                scope.placeRelativeWithLayer(
                    first as Placed,
                    0,
                    0,
                    layerBlock = (second as ShapeLayerNode).layerBlock,
                )
                return Unit
            }
            28 -> {
                val event = p1 as MotionEvent
                // Only events with masked action 0 update dispatchMode, setting 2 when the filter
                // returns true and 3 otherwise. Later events still reach the filter, but its
                // result is ignored.
                if (event.actionMasked == 0) {
                    val touchState = first as TouchState
                    val result = (second as TouchFilter).onTouchEvent
                    touchState.dispatchMode = if (result.invoke(event) as Boolean) 2 else 3
                } else {
                    val result = (second as TouchFilter).onTouchEvent
                    result.invoke(event)
                }
                return Unit
            }
            else -> {
                p1 as DisposeScope
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                // The callbacks are registered on the application context rather than on the given
                // context. DisposeAction mode 8 keeps the context and the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeAction(8, context, callbacks)
            }
        }
    }
}
