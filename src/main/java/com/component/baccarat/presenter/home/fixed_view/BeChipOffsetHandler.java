/*
 * Two-argument callback that forwards an item and an Offset to one of two BCRBeViewKt handlers:
 * variant 0 passes a BeChip, and any other value passes a BeType.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.ui.geometry.Offset;

import com.component.baccarat.data.model.BeType;
import com.component.common.ui.setting.BeChip;

import kotlin.jvm.functions.Function2;

// Two-argument offset callback; variant picks whether a chip or a bet type is passed.
public final class BeChipOffsetHandler implements Function2 {
    /**
     * The only state, so two instances with the same variant behave identically.
     */
    public final int variant;

    public BeChipOffsetHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return BCRBeViewKt.ignoreChipOffset((BeChip) obj, (Offset) obj2);
            default:
                return BCRBeViewKt.ignoreBeTypeOffset((BeType) obj, (Offset) obj2);
        }
    }
}
