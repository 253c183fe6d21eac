/*
 * Wraps a LayoutCoordinates callback for one BeType: invoke forwards the captured state map, type,
 * scale and callback plus the coordinates to a ListBeViewKt function that records the item's
 * position, choosing the second-row or first-row variant by index.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.component.baucua.data.model.BeType;

import kotlin.jvm.functions.Function1;

public final class BeLayoutCoordinatesLambda implements Function1 {
    public final Function1 $callback;
    public final int index;
    public final BeType $beType;
    public final float $scale;
    public final SnapshotStateMap $stateMap;

    /**
     * Argument order differs from field order: valueCallback comes fourth and the selector last.
     */
    public BeLayoutCoordinatesLambda(SnapshotStateMap snapshotStateMap, BeType beType, float f, Function1 valueCallback, int i) {
        this.index = i;
        this.$stateMap = snapshotStateMap;
        this.$beType = beType;
        this.$scale = f;
        this.$callback = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 records from the second row and every other value from the first; the argument
        // must be a LayoutCoordinates or the cast throws.
        switch (this.index) {
            case 0:
                Function1 valueCallback = this.$callback;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                return ListBeViewKt.recordBePositionFromSecondRow(this.$stateMap, this.$beType, this.$scale, valueCallback, layoutCoordinates);
            default:
                Function1 callback = this.$callback;
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                return ListBeViewKt.recordBePositionFromFirstRow(this.$stateMap, this.$beType, this.$scale, callback, layoutCoordinates2);
        }
    }
}
