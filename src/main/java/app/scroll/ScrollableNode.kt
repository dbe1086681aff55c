/*
 * A scroll container node built on DragNode that routes drags, mouse-wheel events, Page Up and
 * Page Down keys and accessibility scroll actions into one ScrollingLogic. The constructor
 * delegates a container node, a content-in-view node, nested scroll, a focus target, a
 * bring-into-view responder and a focused-bounds observer, so they all share this node's place in
 * the tree. Drags run inside scrollLogic.scroll at UserInput priority; drag stop, wheel and key
 * scrolls are launched as coroutines. onAttach must run before wheel input, since it sets
 * scrollConfig.
 */
package app.scroll

import android.view.KeyEvent

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.a_2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import coroutines.Coroutines
import decay.DecaySpec
import focus.FocusTargetNode
import foundation.FocusedBoundsObserverNode
import key.Key
import key.KeyEvents
import key.KeyInputNode
import nestedscroll.NestedScrollNode
import node.Nodes
import node.ScrollByLambda
import node.SemanticsNode
import platform.ObserverLambda
import pointer.PointerEventType
import relocation.BringIntoViewResponderNode
import runtime.BoundsLambda
import util.KeyCodes
import util.KeyEventTypes
import util.Offsets

class ScrollableNode(
    overscrollEffect: OverscrollEffect?,
    bringIntoViewSpec: BringIntoViewSpec?,
    flingBehavior: FlingBehavior?,
    orientation: Orientation,
    state: ScrollableState,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    reverseDirection: Boolean
) : DragNode(
    ScrollableDefaults.CanDrag,
    enabled,
    interactionSource,
    orientation
),
    PointerInputModifierNode,
    FocusPropertiesModifierNode,
    KeyInputNode,
    SemanticsNode {
    /**
     * Set in onAttach; the wheel path in onPointerEvent asserts it is non-null.
     */
    var scrollConfig: ScrollConfig? = null
    /**
     * Both actions stay null until applySemantics runs while the node is enabled.
     */
    var scrollByAction: ScrollByLambda? = null
    var scrollByOffsetAction: (suspend (Offset) -> Offset)? = null
    var overscrollEffect: OverscrollEffect? = overscrollEffect
    var flingBehavior: FlingBehavior? = flingBehavior
    val nestedScrollDispatcher = NestedScrollDispatcher()
    /**
     * Created with the same enabled flag as the drag node and delegated at once.
     */
    val containerNode = ContainerNode().also {
        it.enabled = enabled
        delegate(it)
    }
    /**
     * Used by scrollLogic only when no flingBehavior is passed.
     */
    val defaultFlingState = DefaultFlingBehavior(DecaySpec(SplineBasedFloatDecayAnimationSpec(a_2.c)))
    val scrollLogic = ScrollingLogic(
        state,
        this.overscrollEffect,
        this.flingBehavior ?: defaultFlingState,
        orientation,
        reverseDirection,
        nestedScrollDispatcher
    )
    /**
     * Shares scrollLogic with the drag, key and wheel paths, so nested scroll deltas and direct
     * input act on the same state.
     */
    val nestedScrollHandler = NestedScrollHandler(scrollLogic, enabled)
    /**
     * Also answers bring-into-view requests through the responder set up in init and supplies
     * viewportSize for page-key scrolling.
     */
    val contentInViewNode = ContentInViewNode(orientation, scrollLogic, reverseDirection, bringIntoViewSpec).also {
        delegate(it)
    }

    init {
        delegate(NestedScrollNode(nestedScrollHandler, nestedScrollDispatcher))
        delegate(FocusTargetNode())
        val responderNode = BringIntoViewResponderNode().also {
            it.responder = contentInViewNode
        }
        delegate(responderNode)
        val boundsObserverNode = FocusedBoundsObserverNode().also {
            it.onPositioned = BoundsLambda(this, 24)
        }
        delegate(boundsObserverNode)
    }

    /**
     * Re-registers the same read observer that onAttach installs.
     */
    override fun onObservedReadsChanged() {
        Nodes.observeReads(this, ObserverLambda(this, 18))
    }

    /**
     * Each delta from forEachDelta is applied inside one scrollLogic.scroll call, so user drags
     * take priority over lower-priority scrolls.
     */
    override suspend fun drag(forEachDelta: DragBlock) {
        val logic = scrollLogic
        logic.scroll(MutatePriority.UserInput, DragScrollLambda(forEachDelta, logic, null))
    }

    override fun onDragStarted(startedPosition: Long) {}

    /**
     * Launched in the nested scroll dispatcher's scope rather than the node's own coroutineScope.
     */
    override fun onDragStopped(velocity: Long) {
        Coroutines.launch(
            nestedScrollDispatcher.coroutineScope(),
            null,
            null,
            DragStoppedLambda(this, velocity, null),
            3
        )
    }

    /**
     * Returns true while a scroll is running or an overscroll effect is in progress, so a touch
     * during a fling starts a drag at once; false only when both are idle.
     */
    override fun startDragImmediately(): Boolean {
        val logic = scrollLogic
        if (!logic.state.isScrollInProgress()) {
            val overscroll = logic.overscrollEffect
            if (overscroll == null || !overscroll.isInProgress()) {
                return false
            }
        }
        return true
    }

    // Page keys without Ctrl scroll by one viewport along the orientation.
    override fun onKeyEvent(event: KeyEvent): Boolean {
        var handled = false
        if (enabled &&
            (Key.areEqual(KeyEvents.keyOf(event), Key.PageUp) ||
                Key.areEqual(KeyCodes.toKey(event.keyCode), Key.PageDown)) &&
            KeyEventTypes.areEqual(KeyEvents.typeOf(event), 2) && !event.isCtrlPressed
        ) {
            val vertical = scrollLogic.orientation == Orientation.Vertical
            val node = contentInViewNode
            val scrollAmount: Long
            if (vertical) {
                // viewportSize packs width in the high 32 bits and height in the low 32 bits. For
                // width 1080 and height 1920, Page Down scrolls (0, -1920) and Page Up scrolls (0,
                // 1920): the same sign as a wheel turned down, whose delta is negated.
                val height = (node.viewportSize and 0xffffffffL).toInt()
                scrollAmount = Offsets.offset(
                    0.0f,
                    if (Key.areEqual(KeyCodes.toKey(event.keyCode), Key.PageDown)) -height.toFloat() else height.toFloat()
                )
            } else {
                // For a viewport 1080 wide, Page Down scrolls (-1080, 0) and Page Up scrolls
                // (1080, 0).
                val width = (node.viewportSize shr 32).toInt()
                scrollAmount = Offsets.offset(
                    if (Key.areEqual(KeyCodes.toKey(event.keyCode), Key.PageDown)) -width.toFloat() else width.toFloat(),
                    0.0f
                )
            }
            // The scroll runs in a launched coroutine; the event is reported handled right away.
            Coroutines.launch(coroutineScope, null, null, KeyScrollLambda(this, scrollAmount, null), 3)
            handled = true
        }
        return handled
    }

    override val shouldClearDescendantSemantics: Boolean
        get() = false

    override val shouldMergeDescendantSemantics: Boolean
        get() = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Keys are never taken in the pre-pass, so children see them first.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    /**
     * Starts read observation and sets scrollConfig, which the wheel path needs.
     */
    override fun onAttach() {
        Nodes.observeReads(this, ObserverLambda(this, 18))
        scrollConfig = ScrollConfig
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        val changes = pointerEvent.changes
        val size = changes.size
        // The event is forwarded to DragNode at most once, and only if some change passes canDrag.
        for (i in 0 until size) {
            if (canDrag(changes[i])) {
                super.onPointerEvent(pointerEvent, pass, bounds)
                break
            }
        }
        // For event type 6 in the Main pass, any change already consumed means another node
        // handled it, and this node leaves it alone.
        if (pass == PointerEventPass.Main && PointerEventType.areEqual(pointerEvent.type, 6)) {
            val scrollChanges = pointerEvent.changes
            for (i in 0 until scrollChanges.size) {
                if (scrollChanges[i].isConsumed) {
                    return
                }
            }
            scrollConfig!!
            val density = Nodes.requireLayoutNode(this).density
            // Sum the wheel deltas of all changes and scale them by the density.
            var sum = Offset(0L)
            for (i in 0 until scrollChanges.size) {
                sum += scrollChanges[i].scrollDelta
            }
            // At density 2.0, toPx(64) is 128, so a summed delta of (0, 1) becomes (0, -128).
            val delta = sum * -density.toPx(64)
            Coroutines.launch(coroutineScope, null, null, WheelScrollLambda(this, delta, null), 3)
            // Consumed after the scroll is launched, so outer nodes skip the same event.
            for (i in 0 until scrollChanges.size) {
                scrollChanges[i].consume()
            }
        }
    }

    override fun applySemantics(config: SemanticsConfiguration) {
        // Both actions are built together, once, while the node is enabled; a missing one causes
        // both to be rebuilt.
        if (enabled && (scrollByAction == null || scrollByOffsetAction == null)) {
            scrollByAction = ScrollByLambda(this, 16)
            scrollByOffsetAction = scrollDeltaLambda
        }
        val action = scrollByAction
        if (action != null) {
            config.set(SemanticsActions.ScrollBy, AccessibilityAction(null, action))
        }
        val offsetAction = scrollByOffsetAction
        if (offsetAction != null) {
            config.set(SemanticsActions.ScrollByOffset, offsetAction)
        }
    }

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        // The node itself never takes focus.
        focusProperties.setCanFocus(false)
    }
}
