/*
 * Follows changes in ImageState visibility for a node made of four delegate helpers. setSource
 * switches the source that receives shown and hidden items. applyState acts only when the new
 * state differs from the last one. It then launches a refresh coroutine when the state is visible,
 * invalidates semantics, swaps the shown marker on the source, updates the connector's receiver
 * and pins or releases the loader's handle, storing the state last. bindNode publishes the stored
 * visibility and a focus action to semantics, and onEvent forwards events to the connector.
 */
package app.core2

import app.callbacks.ImageCallback
import app.dispatch3.DelegatingNodeBase
import app.dispatch3.ImageEvent
import app.dispatch3.ImageEventListener
import app.dispatch3.ViewStateApplier
import app.nodes.NodeHelpers
import app.pin.PinHandle
import app.semantics.ActionKeys
import app.semantics.ImageKeyValue
import app.semantics.ImageNode
import app.semantics.SemanticKeys
import app.source.ImageSource
import app.source.ItemHidden
import app.source.ItemShown
import app.util4.launch
import app.viewstate.ImageAnchor
import app.viewstate.ImageState
import app.viewstate.ItemSourceBinder
import app.viewstate.RequestTarget
import kotlin.jvm.internal.Ref

/**
 * Delegating node that follows [ImageState] changes: it emits shown/hidden items on the
 * source, pins through [loader], updates [connector] and exposes the state to semantics.
 */
class ImageSyncController(source: ImageSource?) : DelegatingNodeBase(), ItemSourceBinder, ViewStateApplier, ImageEventListener, RequestTarget {

    /**
     * Null until the first applyState. bindNode treats null as not visible.
     */
    var state: ImageState? = null

    val sourceHolder = SourceHolder(source)

    val loader = ImageLoader()

    val connector = ImageConnector()

    init {
        // Initialize helpers
        addDelegate(sourceHolder)
        addDelegate(loader)
        addDelegate(connector)

        // The anchor is registered as a delegate but is not kept in a field.
        addDelegate(ImageAnchor())
    }

    /**
     * If the source is unchanged, this does nothing. Otherwise the old source gets ItemHidden for
     * the current marker, and focus is cleared so the new source never hears about that marker.
     */
    fun setSource(source: ImageSource?) {
        if (sourceHolder.target != source) {
            // hide the current item on the old source before switching
            val previous = sourceHolder.target
            if (previous != null) {
                val focus = sourceHolder.focus
                if (focus != null) {
                    previous.emit(ItemHidden(focus))
                }
            }
            sourceHolder.focus = null
            sourceHolder.target = source
        }
    }

    override fun applyState(newState: ImageState) {
        // skip the rest if there is no change
        if (this.state != newState) {

            val newIsVisible = newState.isVisible()

            // start the coroutine for the visible state
            if (newIsVisible) {
                // Launched on every change to a visible state, including a change from one visible
                // state to another.
                getScope().launch(block = ImageRefreshCoroutine(this, null))
            }

            if (isAttached) {
                NodeHelpers.invalidateSemantics(this)
            }

            val source = sourceHolder.target
            if (source != null) {
                // A change from one visible state to another emits ItemHidden for the old marker
                // before a fresh ItemShown, so focus always holds the last marker shown.
                if (newIsVisible) {
                    // Hides the current item, then shows a new marker
                    sourceHolder.focus?.let {
                        sourceHolder.add(source, ItemHidden(it))
                        sourceHolder.focus = null
                    }

                    val shown = ItemShown()
                    sourceHolder.add(source, shown)
                    sourceHolder.focus = shown
                } else {
                    // hide the current item
                    sourceHolder.focus?.let {
                        sourceHolder.add(source, ItemHidden(it))
                        sourceHolder.focus = null
                    }
                }
            }

            // connector.target holds the last visibility applied, so the receiver is only updated
            // when visibility flips. On becoming visible, it gets the source only if that source
            // is attached.
            if (newIsVisible != connector.target) {
                if (!newIsVisible) {
                    connector.receiver()?.update(null)
                } else {
                    if (connector.source?.isAttached() == true) {
                        connector.receiver()?.update(connector.source)
                    }
                }
                connector.target = newIsVisible
            }

            // pin while visible, release otherwise
            if (newIsVisible) {
                // The lookup run by observe fills ref. The new handle is pinned before the
                // previous one is released, and if ref stays null the previous handle is still
                // released.
                val ref = Ref.ObjectRef<PinHandle?>()
                NodeHelpers.observe(loader, LoaderLookup(0, ref, loader))
                val previousHandle = loader.current
                loader.current = ref.element?.also { it.pin() }
                previousHandle?.release()
            } else {
                loader.current?.also { it.release() }
                loader.current = null
            }

            loader.active = newIsVisible

            // Update latest
            this.state = newState
        }
    }

    /**
     * Always returns false.
     */
    override fun shouldRetain(): Boolean {
        return false
    }

    override fun onEvent(event: ImageEvent) {
        connector.onEvent(event)
    }

    override fun bindNode(node: ImageNode) {
        // Reports focused only when a state exists and is visible.
        val isVisible = this.state?.run { this.isVisible() } == true
        SemanticKeys.focused.set(node, isVisible)

        node.put(ActionKeys.focusAction, ImageKeyValue(
            null,
            ImageCallback(this, 3)
        ))
    }

}
