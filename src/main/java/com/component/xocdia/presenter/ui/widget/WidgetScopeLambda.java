/*
 * A one-argument function whose captured value and argument change type with caseId. It forwards
 * both values to a static helper.
 */
package com.component.xocdia.presenter.ui.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** One-argument lambda over a captured value; the body is picked by {@code caseId}. */
public final class WidgetScopeLambda implements Function1 {
    public final int caseId;
    public final Object captured;

    public WidgetScopeLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Id 0 expects a captured List and a LazyListScope argument, which go to segmentPoint. Any
        // other id expects an XDWidgetViewModel and a ChipType, which go to writeVarint. A type
        // mismatch throws ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                List items = (List) this.captured;
                LazyListScope list = (LazyListScope) arg;
                return XDWidgetHistoryKt.segmentPoint(items, list);
            default:
                XDWidgetViewModel viewModel = (XDWidgetViewModel) this.captured;
                ChipType it = (ChipType) arg;
                return XDWidgetKt.writeVarint(viewModel, it);
        }
    }
}
