/*
 * Captures three no-argument callbacks. When invoked with a ButtonType, it passes them together
 * with that value to the onButtonClick function of one of seven widget classes chosen by
 * dispatchKind. Which callback runs for which button type is decided by the target function, not
 * here.
 */
package com.component.baccarat.presenter.widget;

import com.component.baucua.presenter.ui.widget.BCWidgetKt;
import com.component.common.ui.common.widget.ButtonType;
import com.component.rongho.presenter.widget.RHWidgetKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonTypeHandler implements Function1 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int dispatchKind;

    /**
     * first, second and third reach every target in this order, so swapping constructor arguments
     * changes which callback sits in each slot.
     */
    public ButtonTypeHandler(Function0 first, Function0 second, Function0 third, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
      // The argument must be a ButtonType or the cast throws; values outside 0 to 5 go to
      // XDJPWidgetKt.
      switch(this.dispatchKind) {
      case 0:
         return BCRWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      case 1:
         return BCWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      case 2:
         return RHWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      case 3:
         return SBWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      case 4:
         return TXJPWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      case 5:
         return XDWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      default:
         return XDJPWidgetKt.onButtonClick(this.first, this.second, this.third, (ButtonType)o);
      }
   }
}
