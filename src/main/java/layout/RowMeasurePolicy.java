/*
 * Measure policy that measures every child with the same constraints and sizes itself to the
 * widest child's width and the tallest child's height, which may come from different children.
 * Each intrinsic query returns the largest child answer, or 0 with no children. Measured size is
 * also written into the shared SizeState, with lookahead results taking priority over main-pass
 * results once any lookahead pass has run.
 */
package layout;

import blocks.PlacementBlock;

import helpers.IntSizes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import measurement.IntrinsicMeasureScope;
import measurement.Measurable;
import measurement.MeasurePolicy;
import measurement.MeasureResult;
import measurement.MeasureScope;
import measurement.Placeable;

import placement.LayoutHelper;

import units.IntSize;

public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared; it stops main passes from writing the
     * size.
     */
    public boolean initialized;
    public final SizeState state;

    public RowMeasurePolicy(SizeState state) {
        this.state = state;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        // Stays null on an empty list, which makes the result 0.
        Integer max = null;
        if (!measurables.isEmpty()) {
            max = ((Measurable) measurables.get(0)).maxIntrinsicWidth(size);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            for (int i = 1; i <= lastIndex; i++) {
                Integer value = ((Measurable) measurables.get(i)).maxIntrinsicWidth(size);
                // Strictly greater, so a tie keeps the earlier value; the result is the same
                // either way.
                if (value.compareTo(max) > 0) {
                    max = value;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope layout, List measurables, long constraints) {
        // Every child is measured with the unchanged constraints, in list order.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((Measurable) measurables.get(i)).measure(constraints));
        }
        Placeable widest = null;
        if (!arrayList.isEmpty()) {
            widest = (Placeable) arrayList.get(0);
            int maxWidth = widest.width;
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            for (int i = 1; i <= lastIndex; i++) {
                Placeable candidate = (Placeable) arrayList.get(i);
                // Strict comparison keeps the first child on equal widths.
                if (maxWidth < candidate.width) {
                    widest = candidate;
                    maxWidth = candidate.width;
                }
            }
        }
        // For children 40x10 and 30x25 the width is 40 and, below, the height is 25, giving 40x25.
        int width = widest != null ? widest.width : 0;
        Placeable tallest = null;
        if (!arrayList.isEmpty()) {
            tallest = (Placeable) arrayList.get(0);
            int maxHeight = tallest.height;
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            for (int i = 1; i <= lastIndex; i++) {
                Placeable candidate = (Placeable) arrayList.get(i);
                if (maxHeight < candidate.height) {
                    tallest = candidate;
                    maxHeight = candidate.height;
                }
            }
        }
        // With no children both width and height are 0.
        int height = tallest != null ? tallest.height : 0;
        // Once a lookahead pass has stored the size, later passes leave it alone.
        if (layout.isLookingAhead()) {
            this.initialized = true;
            this.state.size.setValue(new IntSize(IntSizes.pack(width, height)));
        } else if (!this.initialized) {
            this.state.size.setValue(new IntSize(IntSizes.pack(width, height)));
        }
        // Places the measured children through a PlacementBlock holding the placeable list,
        // reported at width by height.
        return LayoutHelper.layout(layout, width, height, new PlacementBlock(3, arrayList));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        // Same max-over-children rule as maxIntrinsicWidth, applied to max intrinsic height.
        Integer max = null;
        if (!measurables.isEmpty()) {
            max = ((Measurable) measurables.get(0)).maxIntrinsicHeight(size);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            for (int i = 1; i <= lastIndex; i++) {
                Integer value = ((Measurable) measurables.get(i)).maxIntrinsicHeight(size);
                if (value.compareTo(max) > 0) {
                    max = value;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        // Returns the largest child minimum intrinsic width, matching measure, which sizes to the
        // widest child; 0 when there are no children.
        Integer max = null;
        if (!measurables.isEmpty()) {
            max = ((Measurable) measurables.get(0)).minIntrinsicWidth(size);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            for (int i = 1; i <= lastIndex; i++) {
                Integer value = ((Measurable) measurables.get(i)).minIntrinsicWidth(size);
                if (value.compareTo(max) > 0) {
                    max = value;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        // Largest child minimum intrinsic height, or 0 with no children; for child answers 12, 30
        // and 7 it returns 30.
        Integer max = null;
        if (!measurables.isEmpty()) {
            max = ((Measurable) measurables.get(0)).minIntrinsicHeight(size);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            for (int i = 1; i <= lastIndex; i++) {
                Integer value = ((Measurable) measurables.get(i)).minIntrinsicHeight(size);
                if (value.compareTo(max) > 0) {
                    max = value;
                }
            }
        }
        return max != null ? max : 0;
    }
}
