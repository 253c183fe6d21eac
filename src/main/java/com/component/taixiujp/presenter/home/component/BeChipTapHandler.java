/*
 * Routes a tap, made of an item and an Offset, to one of five handlers together with the stored
 * callback. The variant fixed at construction chooses the handler.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.ui.geometry.Offset;

import com.component.common.ui.setting.BeChip;
import com.component.taixiujp.data.model.BeType;

import kotlin.jvm.functions.Function2;

public final class BeChipTapHandler implements Function2 {

    public final int variant;

    public final Function2 callback;

    public BeChipTapHandler(int variant, Function2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variants 0 to 3 cast the item to BeType, and any other value casts it to BeChip. Passing
        // the wrong item type for the variant throws ClassCastException here, before the handler
        // runs.
        switch (this.variant) {
            case 0:
                return ListBeViewKt.onFirstBeTap(this.callback, (BeType) p1, (Offset) p2);
            case 1:
                return ListBeViewKt.onSecondBeTap(this.callback, (BeType) p1, (Offset) p2);
            case 2:
                return ListBeViewKt.onThirdBeTap(this.callback, (BeType) p1, (Offset) p2);
            case 3:
                return ListBeViewKt.onFourthBeTap(this.callback, (BeType) p1, (Offset) p2);
            default:
                return TXJPBeViewKt.invokeChipCallback(this.callback, (BeChip) p1, (Offset) p2);
        }
    }
}
