/*
 * Layout modifier that measures its single child with the incoming constraints and reports a size
 * that depends on the pass: lookahead reports the child's measured size, the main pass reports the
 * size held in a state obtained from cache with a size spec and a target-size function built from
 * content. Intrinsic sizes pass straight to the child, and it acts as a single modifier element in
 * all, fold and then.
 */
package layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transition.SizeTransitionSpec;

import helpers.IntSizes;

import measurement.LayoutModifier;
import measurement.Measurable;
import measurement.MeasureResult;
import measurement.MeasureScope;
import measurement.Placeable;

import modifiers.ModifierChain;

import node.IntrinsicScope;

import placement.LayoutHelper;

import androidx.compose.runtime.State;

import transition.StateCache;
import transition.TargetSizeByState;

import androidx.compose.ui.Modifier;

import units.IntSize;

public final class MeasurePolicyImpl implements LayoutModifier {
    public final StateCache cache;
    public final TransitionState content;
    public final State state;

    public MeasurePolicyImpl(TransitionState content, StateCache cache, State state) {
        this.content = content;
        this.cache = cache;
        this.state = state;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int width) {
        return measurable.minIntrinsicWidth(width);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable measure = measurable.measure(constraints);
        TransitionState transitionState = this.content;
        SizeTransitionSpec sizeSpec = new SizeTransitionSpec(5, transitionState, this);
        TargetSizeByState targetSize = new TargetSizeByState(transitionState, 14);
        // cache.get is called on every measure, lookahead included, even though only the main pass
        // reads its value.
        State cachedState = this.cache.get(sizeSpec, targetSize);
        // Lookahead takes the measured size; the main pass takes the size held by the cached state.
        long lookaheadSize = measureScope.isLookingAhead() ? IntSizes.pack(measure.width, measure.height) : ((IntSize) cachedState.getValue()).packedValue;
        // The size is packed with width in the upper 32 bits and height in the lower 32; for
        // example 429496729650 gives width 100 and height 50.
        int width = (int) (lookaheadSize >> 32);
        // PlacementDrawAction gets the child placeable and the chosen packed size, so placement
        // can use both.
        return LayoutHelper.layout(measureScope, width, (int) (lookaheadSize & 4294967295L), new PlacementDrawAction(transitionState, measure, lookaheadSize));
    }

    @Override
    public final boolean all(Function1 function1) {
        // Applies the predicate to this element alone and returns its answer.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int width) {
        return measurable.maxIntrinsicWidth(width);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // Calls operation once with obj as accumulator and this as the element.
        return operation.invoke(obj, this);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierChain.then(this, modifier);
    }
}
