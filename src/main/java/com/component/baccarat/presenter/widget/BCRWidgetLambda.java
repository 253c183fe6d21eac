/*
 * Captures every argument of a widget composable, including its view model and three callbacks,
 * and replays them into BCRWidgetKt when invoked with a Composer and an int. dispatchKind 0
 * selects recomposeBCRWidget and any other value selects rerenderBCRWidget. Both receive the same
 * eleven captured values in constructor order.
 */
package com.component.baccarat.presenter.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BCRWidgetLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String errorMessage;
    public final boolean isLoading;
    public final Function0 content;
    public final Function0 header;
    public final Function0 onRename;
    public final BCRWidgetViewModel wdVM;
    /**
     * confirmText and toast are plain ints passed straight through; this class does not interpret
     * them.
     */
    public final int confirmText;
    public final int toast;
    public final int dispatchKind;

    public BCRWidgetLambda(Modifier modifier, String title, String subtitle, String errorMessage, boolean isLoading, Function0 content, Function0 header, Function0 onRename, BCRWidgetViewModel wdVM, int confirmText, int toast, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.content = content;
        this.header = header;
        this.onRename = onRename;
        this.wdVM = wdVM;
        this.confirmText = confirmText;
        this.toast = toast;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
      // o must be a Composer and o1 a non-null Integer; otherwise the cast or unboxing throws
      // before either target is reached.
      switch(this.dispatchKind) {
      case 0: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return BCRWidgetKt.recomposeBCRWidget(this.modifier, this.title, this.subtitle, this.errorMessage, this.isLoading, this.content, this.header, this.onRename, this.wdVM, this.confirmText, this.toast, composer, intValue);
      }
      default: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return BCRWidgetKt.rerenderBCRWidget(this.modifier, this.title, this.subtitle, this.errorMessage, this.isLoading, this.content, this.header, this.onRename, this.wdVM, this.confirmText, this.toast, composer, intValue);
      }
      }
   }
}
