/*
 * Binds a snapshot map and a result callback so a two-argument function that receives an offset
 * and a bet type can pass all four values to a helper. The field holds the same map reference the
 * caller passed in, so any entry the helper writes appears in the caller's map.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;

import com.component.sicbo.data.model.BeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Passes a bet area's offset and type to the tab lambda body selected by {@code kind}. */
public final class BeOffsetClickHandler implements Function2 {
    public final int kind;
    public final SnapshotStateMap offsets;
    public final Function1 onResult;

    public BeOffsetClickHandler(SnapshotStateMap offsets, Function1 onResult, int kind) {
        this.kind = kind;
        this.offsets = offsets;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object offset, Object beType) {
        // Kinds 0 to 2 go to the tab 1 helpers and 3 goes to the tab 2 first-row helper; 4 and any
        // other value reach the tab 2 second-row helper. The BeType cast here is the SicBo one.
        switch (this.kind) {
            case 0:
                return Tab1BeViewKt.putBetOffsetCheckingFull(this.offsets, this.onResult, (Offset) offset, (BeType) beType);
            case 1:
                return Tab1BeViewKt.putBetOffsetAndNotify(this.offsets, this.onResult, (Offset) offset, (BeType) beType);
            case 2:
                return Tab1BeViewKt.putBetOffsetWithCallback(this.offsets, this.onResult, (Offset) offset, (BeType) beType);
            case 3:
                return Tab2BeViewKt.recordBeOffsetFirstRow(this.offsets, this.onResult, (Offset) offset, (BeType) beType);
            default:
                return Tab2BeViewKt.recordBeOffsetSecondRow(this.offsets, this.onResult, (Offset) offset, (BeType) beType);
        }
    }
}
