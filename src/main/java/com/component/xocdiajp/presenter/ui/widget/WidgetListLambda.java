/*
 * Turns one captured object into a one-argument callback. Depending on lambdaId, it adds history
 * items or reel spinner items to the LazyListScope it receives, or forwards a chosen ChipType to
 * the view model.
 */
package com.component.xocdiajp.presenter.ui.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.ArrayList;
import java.util.List;

// One-argument lambda; lambdaId selects which body runs.
public final class WidgetListLambda implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;

    /**
     * Its expected type depends on lambdaId: a List for 0, the view model for 1, and an ArrayList
     * for any other id.
     */
    public final Object captured;

    public WidgetListLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetHistoryKt.addHistoryItems((List) this.captured, (LazyListScope) obj);
            case 1:
                return XDJPWidgetKt.selectChipType((XDJPWidgetViewModel) this.captured, (ChipType) obj);
            default:
                return XDJPWidgetSlotMachineKt.populateReelSpinner((ArrayList) this.captured, (LazyListScope) obj);
        }
    }
}
