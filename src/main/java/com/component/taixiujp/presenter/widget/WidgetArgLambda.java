/*
 * Bundles four one-argument widget callbacks in one class. The caseIndex picks the function,
 * target is bound as its first argument, and the invoke argument is passed as its second.
 */
package com.component.taixiujp.presenter.widget;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.component.common.ui.setting.ChipType;
import com.lorratec.video.TextureViewRenderer;

import java.util.List;

public final class WidgetArgLambda implements functions.ValueCallback {
    public final int caseIndex;
    public final Object target;

    public WidgetArgLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Cases 0 to 2 fill history items, select a chip and create the renderer view. Every other
        // index falls through to enableVideoRendering. A target or argument of the wrong type
        // fails with ClassCastException.
        switch (caseIndex) {
            case 0:
                return TXJPWidgetHistoryKt.populateHistoryItems((List) (this.target), (LazyListScope) (arg0));
            case 1:
                return TXJPWidgetKt.onSelectChip((TXJPWidgetViewModel) (this.target), (ChipType) (arg0));
            case 2:
                return WidgetLorratecViewKt.createRendererView((TextureViewRenderer) (this.target), (Context) (arg0));
        }
        return WidgetLorratecViewKt.enableVideoRendering((State) (this.target), (TextureViewRenderer) (arg0));
    }
}
