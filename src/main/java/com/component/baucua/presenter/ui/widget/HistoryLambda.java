/*
 * Holds the five arguments for a history item and, when invoked with a Composer and an integer,
 * passes them to one of two BcWidgetHistoryKt functions chosen by kind, so the same captured
 * values are replayed on every call.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baucua.data.model.History;

import kotlin.jvm.functions.Function2;

public final class HistoryLambda implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final boolean flag;
   public final History history;
   public final int firstInt;
   public final int secondInt;

   public HistoryLambda(Modifier modifier, boolean flag, History history, int firstInt, int secondInt, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.flag = flag;
      this.history = history;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * The arguments are cast without checks, so anything other than a Composer first and an Integer
    * second throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only kind 0 reaches the Update forwarder, and every other value, such as 1 or -1, goes to
      // the Restart forwarder.
      switch (this.kind) {
         case 0:
            return BcWidgetHistoryKt.forwardBCWidgetHistoryItemUpdate(
               this.modifier, this.flag, this.history, this.firstInt, this.secondInt, (Composer)composer, (Integer)changed
            );
         default:
            return BcWidgetHistoryKt.forwardBCWidgetHistoryItemRestart(
               this.modifier, this.flag, this.history, this.firstInt, this.secondInt, (Composer)composer, (Integer)changed
            );
      }
   }
}
