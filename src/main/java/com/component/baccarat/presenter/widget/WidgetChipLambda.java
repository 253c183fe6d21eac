/*
 * A one-argument callback whose captured value must match dispatchKind. For 0 it must be a List,
 * passed with a LazyListScope to historyListContent; otherwise it must be a BCRWidgetViewModel,
 * passed with a ChipType to onSelectChip.
 */
package com.component.baccarat.presenter.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WidgetChipLambda implements Function1 {
    public final Object captured;
    public final int dispatchKind;

    public WidgetChipLambda(Object captured, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
      switch(this.dispatchKind) {
      case 0:
         // A mismatch between the captured type and dispatchKind is only caught here, at invoke
         // time, as a ClassCastException.
         return BCRWidgetHistoryKt.historyListContent((List)this.captured, (LazyListScope)o);
      default:
         return BCRWidgetKt.onSelectChip((BCRWidgetViewModel)this.captured, (ChipType)o);
      }
   }
}
