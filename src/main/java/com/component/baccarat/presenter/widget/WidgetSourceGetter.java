/*
 * A no-argument callback whose captured value is cast according to dispatchKind. Values 0 and 1
 * treat it as a Function0 handed to invokeFirstCallback or invokeSecondCallback. Any other value
 * treats it as a String passed to onMessage.
 */
package com.component.baccarat.presenter.widget;

import kotlin.jvm.functions.Function0;

public final class WidgetSourceGetter implements Function0 {
    public final Object captured;
    public final int dispatchKind;

    public WidgetSourceGetter(Object captured, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
      switch(this.dispatchKind) {
      case 0:
         return BCRWidgetViewKt.invokeFirstCallback((Function0)this.captured);
      case 1:
         return BCRWidgetViewKt.invokeSecondCallback((Function0)this.captured);
      default:
         // A captured value of the wrong type fails only here, when the cast runs.
         return BCRWidgetKt$BCRWidget$3.onMessage((String)this.captured);
      }
   }
}
