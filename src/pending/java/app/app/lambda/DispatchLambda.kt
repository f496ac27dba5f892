/*
 * Bundles many unrelated one-argument callbacks into a single Function1 object, where caseIndex
 * picks the body and owner, value and extra carry the captured values that each body casts to its
 * own types. invoke(Any?) is the entry point. It casts the argument and either handles the case
 * inline or forwards it to a helper that groups cases by argument kind (disposable effects,
 * graphics layers, drawing, completion, placement, string input), and each helper switches on
 * caseIndex again. The cases cover text-field key commands with undo and redo, link styling,
 * drag-and-drop and focus traversal, navigation, URL building, image-state callbacks and layout
 * placement. The captured fields are fixed at construction, so a case's casts only hold when the
 * creator passed matching kinds for that index, and a mismatch throws at call time.
 */
package app.lambda

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import animation.ComposeDisposable
import animation.EnterExitPhase
import animation.EnterSpec
import animation.ExitSpec
import animation.TransitionEntry
import channels.ChannelBuffer
import channels.ChannelResults
import checks.StateChecks
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import app.shared.GalleryRepository
import data.StackNode
import draganddrop.DropEvent
import draganddrop.DropNode
import draganddrop.DropTarget
import drawscope.DrawingScope
import drawscope.FillStyle
import focus.FocusNodeTarget
import geometry.Offsets
import geometry.Rects
import geometry.Sizes
import graphics.CanvasBridge
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.ShadowSpec
import graphics.TransformOriginValue
import highlight.HighlightPainter
import hittest.DropBounds
import imagestate.EmptyState
import imagestate.ErrorState
import imagestate.LoadingState
import imagestate.PainterState
import imagestate.SuccessState
import input.CommitText
import input.EditProcessorImpl
import input.FieldValue
import input.ImeActionValue
import input.InputSession
import input.OffsetMapper
import interop.ViewHolderHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launching.Launcher
import layout.MeasuringScope
import layout.PlaceableItem
import layout.PlacementContext
import pipeline.ListFactory
import app.scaffold.CompletionHandlerLambda
import material.DragSettleState
import material.SettleJob
import material.SheetDimens
import modifiers.OffsetModifierNode
import modifiers.OffsetPxModifierNode
import modifiers.PaddingModifierNode
import modifiers.PaddingValuesModifierNode
import navigation.Destination
import navigation.NavRouter
import navigation.NavRoutes
import navigation.NavigatorBase
import navigation.StackEntry
import navsupport.NavChecks
import nodes.LayoutTreeNode
import nodes.TraversalAction
import nodes.TraversalNode
import ownership.NodeOwners
import painting.PainterBase
import pathconfig.PathOptions
import pathsegments.PathSegment
import app.compose2.AndroidComposeView
import platform.DragDropListener
import platform.DragTargets
import registry.EntryRegistry
import request.NullDataException
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import runtime.MutableState
import app.ui.navigation.StateHolder
import saveable.KeyedEntry
import saveable.KeyedMap
import schemes.UrlScheme
import scopes.TaskScope
import selection.PreparedSelection
import sizing.PreDrawSizeListener
import sizing.ViewSizeSource
import strings.StringUtils
import tasks.TaskLambda
import text.AnnotatedRange
import text.HostNames
import text.LinkAnnotationBase
import text.ParagraphPainter
import text.RangeValue
import text.SpanAttributes
import textfield.FieldState
import textfield.KeyCommandKind
import textfield.KeyInputHandler
import textfield.LinkInteractionScope
import textfield.LinkStyler
import textfield.SelectionCommands
import textfield.StyleCollector
import textstyle.DecorationValue
import textstyle.ForegroundUnspecified
import tracking.EventChannel
import app.system.InputToggle
import units.DensityScope
import units.IntOffsetValue
import units.IntSizeValue
import urlbuilder.AuthorityBuilder
import urlbuilder.PathBuilder

/** Holds several lambda bodies; caseIndex selects the one that runs. */
class DispatchLambda(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the DisposableEffectResult for caseIndex 0, 1, 15 and, through the else branch, any
     * other index routed here (27 from invoke). The branch decides what is registered now and what
     * the returned disposable is handed for later cleanup.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (caseIndex) {
            0 -> {
                val dispatcher = owner as OnBackPressedDispatcher
                val lifecycleOwner = value as LifecycleOwner
                val callback = extra as BackPressCallback
                // addCallback with a LifecycleOwner ties the callback's registration to that
                // lifecycle, as androidx.activity defines it. The same callback object is then
                // passed to the returned EffectDisposable.
                dispatcher.addCallback(lifecycleOwner, callback)
                return EffectDisposable(callback, 1)
            }
            1 -> {
                val registry = owner as EntryRegistry
                val entry = extra as TransitionEntry
                // Nothing is registered here. Registry, key and entry are passed to
                // ComposeDisposable in that order.
                return ComposeDisposable(registry, value, entry)
            }
            15 -> {
                val keyedMap = owner as KeyedMap
                // A key that is already in registries is rejected before either map is touched.
                // For example, registering the same key twice throws IllegalArgumentException on
                // the second call, and the first registration stays in place.
                if (keyedMap.registries.containsKey(value)) {
                    val message = "Key " + value + " was used multiple times "
                    throw IllegalArgumentException(message)
                }
                // The key's saved state is removed before the live entry is stored, so after this
                // step the key is in registries and not in savedStates.
                keyedMap.savedStates.remove(value)
                val registries = keyedMap.registries
                val entry = extra as KeyedEntry
                registries[value] = entry
                // The arguments go in the order entry, map, key, unlike case 1, which passes
                // registry, key, entry.
                return ComposeDisposable(entry, keyedMap, value)
            }
            else -> {
                val model = owner as MainViewModel
                val eventId = value as String
                val eventLog = model.eventLog
                // The event id is submitted to the model's event log for every id, blank or not.
                // Only the lastEventId update below is filtered.
                EventChannel.submit(eventLog, TaskLambda(eventId, 23, eventLog))
                val app = extra as App
                app.eventId = eventId
                // A blank id such as "" or "  " still overwrites eventId but leaves lastEventId at
                // its previous value.
                if (!StringUtils.isBlank(eventId)) {
                    app.lastEventId = eventId
                }
                return EffectDisposable(app, 10)
            }
        }
    }

    /**
     * Writes alpha, scale and transform origin into the layer. caseIndex 2 reads each from a
     * nullable state holder with a neutral default, while the else branch (caseIndex 13) requires
     * all three states.
     */
    fun applyGraphicsLayer(scope: LayerScope) {
        when (caseIndex) {
            2 -> {
                // Each null holder falls back to a neutral value: alpha 1.0, scale 1.0 on both
                // axes, and TransformOriginValue.DEFAULT for the origin.
                val alphaState = owner as StateHolder<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = scope as LayerScopeImpl
                layer.applyAlpha(alpha)
                // One scale state drives both axes, so this branch always scales uniformly. For
                // example, a state value of 0.8 sets scaleX and scaleY to 0.8.
                val scaleState = value as StateHolder<*>?
                layer.applyScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.applyScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = extra as StateHolder<*>?
                layer.applyTransformOrigin(
                    if (originState != null) (originState.value as TransformOriginValue).packedValue
                    else TransformOriginValue.DEFAULT
                )
            }
            else -> {
                // Every state here is cast without a null check, so a null owner, value or extra
                // throws instead of falling back to a default.
                val scaleState = value as StateHolder<*>
                val defaultSize = SheetDimens.DEFAULT_SIZE
                val scale = (scaleState.value as Number).toFloat()
                val layer = scope as LayerScopeImpl
                layer.applyScaleX(scale)
                layer.applyScaleY((scaleState.value as Number).toFloat())
                // Alpha comes from extra and the origin from owner. These roles are the reverse of
                // caseIndex 2, where owner holds alpha and extra holds the origin.
                layer.applyAlpha(((extra as StateHolder<*>).value as Number).toFloat())
                layer.applyTransformOrigin(((owner as MutableState<*>).value as TransformOriginValue).packedValue)
            }
        }
    }

    /**
     * Draws either a text field's highlights and text (caseIndex 8) or an embedded Android view
     * (else branch, caseIndex 19).
     */
    fun drawContent(scope: DrawingScope) {
        when (caseIndex) {
            8 -> {
                val fieldState = owner as FieldState
                val layoutProxy = fieldState.layoutResult()
                // Without a layout result nothing is drawn, neither highlights nor text.
                if (layoutProxy != null) {
                    val fieldValue = value as FieldValue
                    val offsetMapper = extra as OffsetMapper
                    val canvas = scope.drawContext().canvas()
                    val selectionPreview = (fieldState.selectionPreview.value as RangeValue).packed
                    val deletionPreview = (fieldState.deletionPreview.value as RangeValue).packed
                    val textLayout = layoutProxy.value
                    val selectionColor = fieldState.selectionColor
                    // Highlight precedence: a non-empty selection preview wins, then a non-empty
                    // deletion preview, then the field's real selection, so at most one range is
                    // painted per call. For example, with a collapsed selection preview and a
                    // deletion preview of 2..5, only 2..5 is drawn.
                    val collapsed = RangeValue.isCollapsed(selectionPreview)
                    val paint = fieldState.highlightPaint
                    if (!collapsed) {
                        paint.applyColor(selectionColor)
                        HighlightPainter.drawRange(canvas, selectionPreview, offsetMapper, textLayout, paint)
                    } else if (!RangeValue.isCollapsed(deletionPreview)) {
                        // The deletion highlight takes its colour from the text style's colour
                        // rather than from selectionColor.
                        val textColor = textLayout.input.style.color()
                        val boxedColor = ColorValue(textColor)
                        var color: ColorValue? = null
                        // 16 is the packed "unspecified" colour
                        if (textColor != 16L) {
                            color = boxedColor
                        }
                        // When the style's colour is unspecified, the fixed packed fallback colour
                        // is used instead.
                        val baseColor = if (color != null) color.packedValue else -72057594037927936L
                        // The deletion highlight is the base colour at one fifth of its own alpha.
                        // For example, a base alpha of 1.0 gives 0.2, and 0.5 gives 0.1.
                        paint.applyColor(ColorValue.copyWithAlpha(baseColor, ColorValue.alphaOf(baseColor) * 0.2f))
                        HighlightPainter.drawRange(canvas, deletionPreview, offsetMapper, textLayout, paint)
                    } else if (!RangeValue.isCollapsed(fieldValue.selection)) {
                        paint.applyColor(selectionColor)
                        HighlightPainter.drawRange(canvas, fieldValue.selection, offsetMapper, textLayout, paint)
                    }
                    val hasOverflow = textLayout.hasVisualOverflow()
                    val layoutInput = textLayout.input
                    // Clipping happens only when the layout reports visual overflow and its
                    // overflow mode is not 3. Text that fits is drawn without a clip.
                    val clipToBounds = hasOverflow && layoutInput.overflow != 3
                    if (clipToBounds) {
                        val size = textLayout.size
                        // The packed text size is split into its upper 32 bits (via shr 32) and
                        // heightOf, and the clip rectangle is anchored at offset 0L.
                        val clipBounds = Rects.rectOf(0L, Sizes.sizeOf((size shr 32).toInt(), IntSizeValue.heightOf(size)))
                        // This save is paired with the restore in the finally block below, so the
                        // clip cannot leak into later drawing even when painting throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, clipBounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    // A missing decoration, shadow or draw style falls back to NONE, NONE and the
                    // fill style, so the paragraph painters always receive non-null values.
                    val decoration = spanStyle.textDecoration ?: DecorationValue.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = spanStyle.brush()
                        val unspecified = ForegroundUnspecified.INSTANCE
                        val foreground = spanStyle.foreground
                        // A brush takes priority over a solid colour. Its alpha comes from the
                        // foreground unless the foreground is the unspecified marker, in which
                        // case it is 1.0.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            ParagraphPainter.paintWithBrush(textLayout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color: Long
                            // Without a brush, an unspecified foreground falls back to the same
                            // fixed packed colour used for the deletion highlight.
                            if (foreground !== unspecified) {
                                color = foreground.color()
                            } else {
                                val marker = ColorValue.DEFAULT_MARKER
                                color = -72057594037927936L
                            }
                            ParagraphPainter.paintWithColor(textLayout.paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clipToBounds) {
                            canvas.restore()
                        }
                    }
                }
            }
            else -> {
                val holder = owner as ViewHolderHost
                val layoutNode = value as LayoutTreeNode
                val view: View = extra as ViewHolderHost
                val canvas = scope.drawContext().canvas()
                // 8 is View.GONE, so a gone view is skipped entirely and isDrawing is not touched.
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val composeView = layoutNode.attachedOwner as? AndroidComposeView
                    // The view is drawn only when the layout node's owner is an
                    // AndroidComposeView. Otherwise this branch only sets isDrawing and clears it
                    // again.
                    if (composeView != null) {
                        val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
            }
        }
    }

    /**
     * Runs when a job or listener finishes. caseIndex 20 notifies a handler and then closes and
     * drains a gallery channel, and the else branch (caseIndex 26) detaches a pre-draw listener.
     */
    fun onCompletion(cause: Throwable?) {
        when (caseIndex) {
            20 -> {
                (owner as Function1<Throwable?, Any?>).invoke(cause)
                val repository = value as GalleryRepository
                (repository.channel as ChannelBuffer).close(cause)
                // Hand every element still buffered to the undelivered-element handler
                var unit: Unit?
                do {
                    // The loop runs until getOrNull yields null. For a buffer holding three
                    // elements, extra is called three times with each element and the cause, and
                    // the fourth tryReceive ends the loop.
                    val element = ChannelResults.getOrNull((repository.channel as ChannelBuffer).tryReceive())
                    if (element == null) {
                        unit = null
                    } else {
                        (extra as Function2<Any?, Throwable?, Any?>).invoke(element, cause)
                        unit = Unit
                    }
                } while (unit != null)
            }
            else -> {
                val sizeSource = owner as ViewSizeSource
                val observer = value as ViewTreeObserver
                val listener = extra as PreDrawSizeListener
                // A ViewTreeObserver that is no longer alive rejects listener calls, so the
                // listener is then removed through the view's current observer.
                if (!observer.isAlive) {
                    sizeSource.view.viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    observer.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Places the measured child for caseIndex 4 to 7. Cases 4 and 6 convert node values through
     * the measuring scope's roundToPx, case 5 asks the node for a packed pixel offset, and case 7
     * (else branch) applies padding values.
     */
    fun placeContent(scope: PlacementContext) {
        when (caseIndex) {
            4 -> {
                val node = owner as OffsetModifierNode
                // rtlAware selects placeRelative instead of place. Both receive the same rounded x
                // and y taken from the node.
                if (node.rtlAware) {
                    val placeable = value as PlaceableItem
                    val density: DensityScope = extra as MeasuringScope
                    PlacementContext.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = value as PlaceableItem
                    val density: DensityScope = extra as MeasuringScope
                    scope.place(placeable, density.roundToPx(node.x), density.roundToPx(node.y), 0.0f)
                }
            }
            5 -> {
                val node = owner as OffsetPxModifierNode
                // The node's offset lambda is invoked against the measuring scope on every
                // placement, so its result is recomputed each time rather than cached.
                val offset = (node.offset.invoke(value as MeasuringScope) as IntOffsetValue).packed
                if (node.rtlAware) {
                    // x is taken from the upper 32 bits of the packed offset and y through yOf, so
                    // both coordinates come from a single Long.
                    PlacementContext.placeRelativeWithLayer(scope, extra as PlaceableItem, (offset shr 32).toInt(), IntOffsetValue.yOf(offset))
                } else {
                    PlacementContext.placeWithLayer(scope, extra as PlaceableItem, (offset shr 32).toInt(), IntOffsetValue.yOf(offset), null, 12)
                }
            }
            6 -> {
                val node = owner as PaddingModifierNode
                if (node.rtlAware) {
                    val placeable = value as PlaceableItem
                    val density: DensityScope = extra as MeasuringScope
                    // Only start and top are used to offset the child. The other padding sides do
                    // not move it here.
                    PlacementContext.placeRelative(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                } else {
                    val placeable = value as PlaceableItem
                    val density: DensityScope = extra as MeasuringScope
                    scope.place(placeable, density.roundToPx(node.start), density.roundToPx(node.top), 0.0f)
                }
            }
            else -> {
                val placeable = owner as PlaceableItem
                val measureScope = value as MeasuringScope
                val node = extra as PaddingValuesModifierNode
                // calculateLeftPadding takes the scope's layoutDirection, so the horizontal offset
                // depends on direction, while the top padding does not.
                scope.place(
                    placeable,
                    measureScope.roundToPx(node.paddingValues.calculateLeftPadding(measureScope.layoutDirection)),
                    measureScope.roundToPx(node.paddingValues.calculateTopPadding()),
                    0.0f
                )
            }
        }
    }

    /**
     * Handles string callbacks. caseIndex 28 navigates to a session's settings screen. Every other
     * index routed here, including 12 and indices above 28, passes the text on through an enabled
     * toggle.
     */
    fun invoke(text: String) {
        when (caseIndex) {
            28 -> {
                (owner as MainViewModel).beforeNavigate()
                val router = value as NavRouter
                val sessionId = extra as String
                // The route is built by concatenation: sessionId "42" gives
                // "session_detail/42/session_settings", and the text argument plays no part in it.
                NavRoutes.navigate(router, "session_detail/" + sessionId + "/session_settings", null, 6)
            }
            else -> {
                // When the toggle is disabled, neither callback runs. When it is enabled, the text
                // is delivered first and then extra is called with false.
                if ((owner as InputToggle).enabled) {
                    (value as Function1<String, Any?>).invoke(text)
                    (extra as Function1<Boolean, Any?>).invoke(false)
                }
            }
        }
    }

    /**
     * Single entry point for every caseIndex. Some cases are handled inline, and others cast the
     * argument and forward it to the helper that groups cases with the same argument type. Cases
     * that produce no value return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> return createEffect(arg as DisposableEffectScope)
            1 -> return createEffect(arg as DisposableEffectScope)
            2 -> {
                applyGraphicsLayer(arg as LayerScope)
                return Unit
            }
            3 -> {
                // Chooses the transform origin by phase ordinal: 0 prefers the enter spec's scale
                // origin and falls back to the exit spec's, 2 does the reverse, and 1 uses owner
                // as given.
                val ordinal = (arg as EnterExitPhase).ordinal
                var origin: TransformOriginValue? = null
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Only ordinals 0 to 2 are handled; any other ordinal throws the
                            // exception created here.
                            throw androidx.fragment.app.b0_2()
                        }
                        val exitScale = (extra as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = TransformOriginValue(exitScale.transformOrigin)
                        } else {
                            val enterScale = (value as EnterSpec).data.scale
                            if (enterScale != null) {
                                origin = TransformOriginValue(enterScale.transformOrigin)
                            }
                        }
                    } else {
                        // Phase 1 takes owner directly. A null owner falls through to DEFAULT
                        // below.
                        origin = owner as TransformOriginValue?
                    }
                } else {
                    val enterScale = (value as EnterSpec).data.scale
                    if (enterScale != null) {
                        origin = TransformOriginValue(enterScale.transformOrigin)
                    } else {
                        val exitScale = (extra as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = TransformOriginValue(exitScale.transformOrigin)
                        }
                    }
                }
                // When no origin was found, DEFAULT is used. The result is always a new
                // TransformOriginValue wrapping the packed value.
                val packed = if (origin != null) origin.packedValue else TransformOriginValue.DEFAULT
                return TransformOriginValue(packed)
            }
            4 -> {
                placeContent(arg as PlacementContext)
                return Unit
            }
            5 -> {
                placeContent(arg as PlacementContext)
                return Unit
            }
            6 -> {
                placeContent(arg as PlacementContext)
                return Unit
            }
            7 -> {
                placeContent(arg as PlacementContext)
                return Unit
            }
            8 -> {
                drawContent(arg as DrawingScope)
                return Unit
            }
            9 -> {
                val commands = arg as List<*>
                val processor = owner as EditProcessorImpl
                val onValueChange = value as Function1<Any?, Any?>
                // The session is read from the ObjectRef at call time, so a session assigned after
                // this lambda was built is still seen. A null element skips the session update.
                val session = (extra as Ref.ObjectRef<*>).element as InputSession?
                val newValue = processor.apply(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                // onValueChange receives the new value whether or not a session exists.
                onValueChange.invoke(newValue)
                return Unit
            }
            10 -> {
                val prepared = arg as PreparedSelection
                // The KeyCommandKind ordinal selects the edit. Ordinals 26 to 41 repeat movement
                // commands and then call selectMovement, and ordinals above 46 do nothing.
                when ((owner as KeyCommandKind).ordinal) {
                    0 -> {
                        val moveLeft = SelectionCommands.MOVE_LEFT
                        // cachedX is cleared here for the plain left and right moves. Word,
                        // paragraph and line moves leave that to the methods they call.
                        prepared.cacheState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            // With a collapsed selection, MOVE_LEFT runs. Otherwise left collapses
                            // the selection to its left visual edge: selection 3..7 becomes 3..3
                            // in LTR text and 7..7 in RTL text.
                            if (RangeValue.isCollapsed(prepared.selection)) {
                                moveLeft.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val start = RangeValue.minOf(prepared.selection)
                                prepared.setSelection(start, start)
                            } else {
                                val end = RangeValue.maxOf(prepared.selection)
                                prepared.setSelection(end, end)
                            }
                        }
                    }
                    1 -> {
                        val moveRight = SelectionCommands.MOVE_RIGHT
                        prepared.cacheState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (RangeValue.isCollapsed(prepared.selection)) {
                                moveRight.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                // Right mirrors left: selection 3..7 collapses to 7..7 in LTR text
                                // and to 3..3 in RTL text.
                                val end = RangeValue.maxOf(prepared.selection)
                                prepared.setSelection(end, end)
                            } else {
                                val start = RangeValue.minOf(prepared.selection)
                                prepared.setSelection(start, start)
                            }
                        }
                    }
                    2 -> prepared.moveCursorRightByWord()
                    3 -> prepared.moveCursorLeftByWord()
                    4 -> prepared.moveCursorNextByParagraph()
                    5 -> prepared.moveCursorPrevByParagraph()
                    6 -> prepared.moveCursorToLineStart()
                    7 -> prepared.moveCursorToLineEnd()
                    8 -> prepared.moveCursorToLineLeftSide()
                    9 -> prepared.moveCursorToLineRightSide()
                    10 -> {
                        // Line jumps need non-empty text and a layout result. Here -1 moves up one
                        // line and 1 moves down, and the selection collapses at the computed
                        // offset.
                        if (prepared.annotatedString.text.length > 0) {
                            val textLayout = prepared.layoutResult
                            if (textLayout != null) {
                                val offset = prepared.jumpByLinesOffset(textLayout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val textLayout = prepared.layoutResult
                            if (textLayout != null) {
                                val offset = prepared.jumpByLinesOffset(textLayout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        // Page jumps use layoutProxy instead of layoutResult, with -1 and 1 as the
                        // direction.
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.jumpByPagesOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.jumpByPagesOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        prepared.cacheState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            // Home collapses the selection to 0..0 only when there is text. Empty
                            // text leaves the selection unchanged.
                            prepared.setSelection(0, 0)
                        }
                    }
                    15 -> prepared.moveCursorToEnd()
                    // Clipboard commands go straight to the handler's selection manager, and copy
                    // is passed false.
                    16 -> (value as KeyInputHandler).selectionManager.copy(false)
                    17 -> (value as KeyInputHandler).selectionManager.paste()
                    18 -> (value as KeyInputHandler).selectionManager.cut()
                    19 -> {
                        // A null command list from deleteIfSelectedOr means nothing is applied.
                        // The same pattern holds for each delete command from 19 to 24.
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_PREV_CHAR)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    20 -> {
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_NEXT_CHAR)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    21 -> {
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_PREV_WORD)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    22 -> {
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_NEXT_WORD)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    23 -> {
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_FROM_LINE_START)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    24 -> {
                        val commands = prepared.deleteIfSelectedOr(SelectionCommands.DELETE_TO_LINE_END)
                        if (commands != null) {
                            (value as KeyInputHandler).apply(commands)
                        }
                    }
                    25 -> {
                        prepared.cacheState.cachedX = null
                        val annotated = prepared.annotatedString
                        if (annotated.text.length > 0) {
                            // Select all spans the whole text. For example, "hello" becomes 0..5.
                            prepared.setSelection(0, annotated.text.length)
                        }
                    }
                    26 -> {
                        prepared.moveCursorLeft()
                        // Each selection variant runs the same movement as its plain counterpart
                        // and then calls selectMovement. In 28 to 32, selectMovement runs even
                        // when the text is empty or no layout exists.
                        prepared.selectMovement()
                    }
                    27 -> {
                        prepared.moveCursorRight()
                        prepared.selectMovement()
                    }
                    28 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val textLayout = prepared.layoutResult
                            if (textLayout != null) {
                                val offset = prepared.jumpByLinesOffset(textLayout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    29 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val textLayout = prepared.layoutResult
                            if (textLayout != null) {
                                val offset = prepared.jumpByLinesOffset(textLayout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    30 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.jumpByPagesOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    31 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.jumpByPagesOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    32 -> {
                        prepared.cacheState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }
                    33 -> {
                        prepared.moveCursorToEnd()
                        prepared.selectMovement()
                    }
                    34 -> {
                        prepared.moveCursorLeftByWord()
                        prepared.selectMovement()
                    }
                    35 -> {
                        prepared.moveCursorRightByWord()
                        prepared.selectMovement()
                    }
                    36 -> {
                        prepared.moveCursorNextByParagraph()
                        prepared.selectMovement()
                    }
                    37 -> {
                        prepared.moveCursorPrevByParagraph()
                        prepared.selectMovement()
                    }
                    38 -> {
                        prepared.moveCursorToLineStart()
                        prepared.selectMovement()
                    }
                    39 -> {
                        prepared.moveCursorToLineEnd()
                        prepared.selectMovement()
                    }
                    40 -> {
                        prepared.moveCursorToLineLeftSide()
                        prepared.selectMovement()
                    }
                    41 -> {
                        prepared.moveCursorToLineRightSide()
                        prepared.selectMovement()
                    }
                    42 -> {
                        prepared.cacheState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            // Collapses to the selection's end offset, whichever side of the range
                            // that is.
                            val end = RangeValue.endOf(prepared.selection)
                            prepared.setSelection(end, end)
                        }
                    }
                    43 -> {
                        val keyInput = value as KeyInputHandler
                        if (!keyInput.singleLine) {
                            // In multi-line fields, Enter commits a newline. Single-line fields
                            // instead fire onImeAction with the handler's IME action.
                            keyInput.apply(ListFactory.singletonOf(CommitText("\n", 1)))
                        } else {
                            keyInput.state.onImeAction.invoke(ImeActionValue(keyInput.imeAction))
                        }
                    }
                    44 -> {
                        val keyInput = value as KeyInputHandler
                        if (!keyInput.singleLine) {
                            // Multi-line fields insert a tab through the same commit path that
                            // Enter uses.
                            keyInput.apply(ListFactory.singletonOf(CommitText("\t", 1)))
                        } else {
                            // Single-line fields leave the tab key unconsumed
                            (extra as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        val keyInput = value as KeyInputHandler
                        val history = keyInput.undoManager
                        if (history != null) {
                            val selection = prepared.selection
                            // Before undoing, the current text and selection are copied into a
                            // FieldValue and passed to snapshot.
                            history.snapshot(FieldValue.copyWith(prepared.originalValue, prepared.annotatedString, selection, 4))
                        }
                        val undoHistory = keyInput.undoManager
                        if (undoHistory != null) {
                            var restored: FieldValue? = null
                            // Undo needs at least two nodes. With an undo stack of A over B, undo
                            // leaves B on top, pushes A onto the redo stack and emits B. A stack
                            // holding only A changes nothing and emits nothing.
                            val top = undoHistory.undoStack
                            if (top != null) {
                                val next = top.next as StackNode?
                                if (next != null) {
                                    undoHistory.undoStack = next
                                    // storedCharacters drops by the popped value's text length.
                                    // For example, "hello, world" subtracts 12.
                                    undoHistory.storedCharacters -= (top.value as FieldValue).annotated.text.length
                                    val undone = top.value as FieldValue
                                    val redoTop = undoHistory.redoStack
                                    undoHistory.redoStack = StackNode(redoTop, undone, 9)
                                    restored = next.value as FieldValue
                                }
                            }
                            if (restored != null) {
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        val keyInput = value as KeyInputHandler
                        val history = keyInput.undoManager
                        if (history != null) {
                            var restored: FieldValue? = null
                            // Redo pops the redo top, pushes it back onto the undo stack, adds its
                            // text length to storedCharacters and emits it. An empty redo stack
                            // emits nothing.
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val redone = top.value as FieldValue
                                val undoTop = history.undoStack
                                history.undoStack = StackNode(undoTop, redone, 9)
                                val stored = history.storedCharacters
                                history.storedCharacters = redone.annotated.text.length + stored
                                restored = top.value as FieldValue
                            }
                            if (restored != null) {
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            11 -> {
                // Builds the link's styled span by layering the base, focused, hovered and pressed
                // styles in that order.
                val collector = arg as StyleCollector
                val styler = owner as LinkStyler
                val range = value as AnnotatedRange
                val linkStyles = (range.item as LinkAnnotationBase).styles()
                val baseStyle = if (linkStyles != null) linkStyles.style else null
                val interaction = extra as LinkInteractionScope
                // Interaction flags are read as bits: 1 pulls the focused style, 2 the hovered
                // style and 4 the pressed style. For example, flags 5 pulls the focused and
                // pressed styles but not the hovered one.
                val focused = (interaction.flags.current() and 1) != 0
                val item = range.item
                var focusedStyle: SpanAttributes? = null
                if (focused) {
                    val focusedStyles = (item as LinkAnnotationBase).styles()
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.focusedStyle
                    }
                }
                if (baseStyle != null) {
                    // Each layer is merged onto the previous result, and the layer variable is
                    // replaced only when the merge returns non-null.
                    val merged = baseStyle.merge(focusedStyle)
                    if (merged != null) {
                        focusedStyle = merged
                    }
                }
                val flags = interaction.flags
                var hoveredStyle: SpanAttributes? = null
                if ((2 and flags.current()) != 0) {
                    val hoveredStyles = (item as LinkAnnotationBase).styles()
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle
                    }
                }
                if (focusedStyle != null) {
                    val merged = focusedStyle.merge(hoveredStyle)
                    if (merged != null) {
                        hoveredStyle = merged
                    }
                }
                var pressedStyle: SpanAttributes? = null
                if ((flags.current() and 4) != 0) {
                    val pressedStyles = (item as LinkAnnotationBase).styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                if (hoveredStyle != null) {
                    val merged = hoveredStyle.merge(pressedStyle)
                    if (merged != null) {
                        pressedStyle = merged
                    }
                }
                // Only the final pressedStyle variable is added, over range.start to range.end.
                // When it is still null, no style is added.
                if (pressedStyle != null) {
                    collector.builder.addStyle(pressedStyle, range.start, range.end)
                }
                return Unit
            }
            13 -> {
                applyGraphicsLayer(arg as LayerScope)
                return Unit
            }
            14 -> {
                // The argument is a velocity. The settle job is launched on the task scope, and
                // its completion handler receives settleState and extra.
                val velocity = (arg as Number).toFloat()
                val taskScope = owner as TaskScope
                val settleState = value as DragSettleState
                Launcher.launch(taskScope, null, 0, SettleJob(settleState, velocity, null), 3)
                    .invokeOnCompletion(CompletionHandlerLambda(settleState, extra as Function0<*>, 1))
                return Unit
            }
            15 -> return createEffect(arg as DisposableEffectScope)
            16 -> {
                var action = TraversalAction.ContinueTraversal
                val node = arg as DropNode
                // Detached nodes are skipped together with their whole subtree, while attached
                // nodes always let the traversal continue.
                if (!node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A target left over from an earlier session is a state error, so every
                    // session must start with currentTarget cleared.
                    if (node.currentTarget != null) {
                        StateChecks.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    // The event is resolved to a target for this node. A non-null result registers
                    // the node with the owner's drag-and-drop manager as interested.
                    node.currentTarget = DragTargets.RESOLVE.invoke(owner as DropEvent) as DropTarget?
                    val accepted = node.currentTarget != null
                    if (accepted) {
                        ((NodeOwners.requireOwner(value as DropNode) as AndroidComposeView).dragAndDropManager as DragDropListener)
                            .interestedNodes.add(node)
                    }
                    val anyAccepted = extra as Ref.BooleanRef
                    // anyAccepted is an OR over all visited nodes, so one accepting node is enough
                    // to set it true and later nodes cannot reset it.
                    anyAccepted.element = anyAccepted.element || accepted
                }
                return action
            }
            17 -> {
                var action = TraversalAction.ContinueTraversal
                val candidate = arg as TraversalNode
                val node = candidate as DropNode
                var hit = false
                // Only nodes registered as interested in case 16 are tested against the event's x
                // and y position.
                if (((NodeOwners.requireOwner(value as DropNode) as AndroidComposeView).dragAndDropManager as DragDropListener)
                        .interestedNodes.contains(node)
                ) {
                    val event = extra as DropEvent
                    if (DropBounds.contains(node, Offsets.offsetOf(event.motionEvent.x, event.motionEvent.y))) {
                        hit = true
                    }
                }
                // The first hit is stored in owner's ObjectRef and the traversal is cancelled, so
                // later nodes are never checked.
                if (hit) {
                    (owner as Ref.ObjectRef<Any?>).element = candidate
                    action = TraversalAction.CancelTraversal
                }
                return action
            }
            18 -> {
                val focusNode = arg as FocusNodeTarget
                var found = false
                // The starting node held in owner returns false without calling the predicate.
                // Reaching the node held in value's f throws, and every other node is judged by
                // the predicate in extra.
                if (focusNode != (owner as FocusNodeTarget?)) {
                    if (focusNode == (value as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (extra as Function1<FocusNodeTarget, Boolean>).invoke(focusNode)
                }
                return found
            }
            19 -> {
                drawContent(arg as DrawingScope)
                return Unit
            }
            20 -> {
                onCompletion(arg as Throwable?)
                return Unit
            }
            21 -> {
                // Maps a back-stack entry through the navigator. A non-Destination entry or a null
                // navigation result gives null, the same destination reuses the entry, and a
                // different target gets a new entry with its default arguments added.
                val entry = arg as StackEntry
                var result: Any? = null
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigator = owner as NavigatorBase
                    entry.arguments()
                    NavChecks.verify(extra)
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        result = if (target == destination) {
                            // When the target equals the original destination, the existing entry
                            // is returned unchanged rather than rebuilt.
                            entry
                        } else {
                            navigator.state().createEntry(target, target.addDefaultArgs(entry.arguments()))
                        }
                    }
                }
                return result
            }
            22 -> {
                val builder = arg as PathBuilder
                // owner's items are appended to additions, and isRootPath is copied from value
                // before any normalization.
                builder.additions.addAll(owner as List<Nothing>)
                builder.isRootPath = (value as PathBuilder).isRootPath
                if ((extra as PathOptions).normalize) {
                    val segments = builder.segments
                    val iterator = segments.listIterator()
                    while (iterator.hasNext()) {
                        // Normalization trace: segments a, b, "..", c, "." become a, c. The ".."
                        // removes itself and b, while "." and "" are dropped. A leading ".."
                        // throws.
                        when ((iterator.next() as PathSegment).text) {
                            "", "." -> iterator.remove()
                            ".." -> {
                                // ".." drops itself and the segment before it
                                iterator.remove()
                                if (!iterator.hasPrevious()) {
                                    throw IllegalStateException("Cannot normalize because \"..\" has no parent")
                                }
                                iterator.previous()
                                iterator.remove()
                            }
                        }
                    }
                    // Removing every segment, for example a followed by "..", turns the result
                    // into a root path.
                    if (segments.isEmpty()) {
                        builder.isRootPath = true
                    }
                }
                return Unit
            }
            23 -> {
                val authority = arg as AuthorityBuilder
                authority.scheme = owner as UrlScheme
                // The host goes through HostNames.normalize. A non-null port string is parsed with
                // Integer.parseInt, which throws NumberFormatException for text such as "80a", and
                // a null port leaves the builder's port untouched.
                authority.host = HostNames.normalize(value as String)
                val port = extra as String?
                if (port != null) {
                    authority.port = Integer.parseInt(port)
                }
                return Unit
            }
            24 -> {
                val state = arg as PainterState
                // Each state goes to its own optional callback. A null callback or an EmptyState
                // does nothing.
                if (state is LoadingState) {
                    val onLoading = owner as Function1<PainterState, Any?>?
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is SuccessState) {
                    val onSuccess = value as Function1<PainterState, Any?>?
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is ErrorState) {
                    val onError = extra as Function1<PainterState, Any?>?
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else {
                    val isEmpty = state is EmptyState
                }
                return Unit
            }
            25 -> {
                var state = arg as PainterState
                // Painter substitution: a loading state gets owner as its placeholder, errors
                // caused by NullDataException use value as the fallback, and other errors use
                // extra. A null painter or a success state returns the state unchanged.
                if (state is LoadingState) {
                    val placeholder = owner as PainterBase?
                    if (placeholder != null) {
                        state = LoadingState(placeholder)
                    }
                } else if (state is ErrorState) {
                    val result = state.result
                    // The original result is kept inside the new ErrorState, so only the painter
                    // is swapped and the error itself is preserved.
                    if (result.throwable is NullDataException) {
                        val fallback = value as PainterBase?
                        if (fallback != null) {
                            state = ErrorState(fallback, result)
                        }
                    } else {
                        val errorPainter = extra as PainterBase?
                        if (errorPainter != null) {
                            state = ErrorState(errorPainter, result)
                        }
                    }
                }
                return state
            }
            26 -> {
                onCompletion(arg as Throwable?)
                return Unit
            }
            27 -> return createEffect(arg as DisposableEffectScope)
            28 -> {
                invoke(arg as String)
                return Unit
            }
            else -> {
                invoke(arg as String)
                return Unit
            }
        }
    }
}
