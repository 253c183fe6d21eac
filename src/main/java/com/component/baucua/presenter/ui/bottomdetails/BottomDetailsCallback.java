/*
 * Routes one input from the bottom details view to a send handler chosen by id. Id 0 sends a chat
 * message String, id 1 sends an emoji given as an Integer, and any other id sends a
 * TipDisplayItem. Every handler receives the same captured rawSeed, HomeViewModel and
 * BottomDetailsViewModel.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import com.component.baucua.presenter.ui.home.HomeViewModel;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;

// Several one-argument lambdas merged into one class; id selects which one runs.
public final class BottomDetailsCallback implements kotlin.jvm.functions.Function1 {
   public final int id;
   public final long rawSeed;
   public final HomeViewModel model;
   public final BottomDetailsViewModel model1;

   public BottomDetailsCallback(long rawSeed, HomeViewModel model, BottomDetailsViewModel model1, int id) {
      this.id = id;
      this.rawSeed = rawSeed;
      this.model = model;
      this.model1 = model1;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to the type the id expects; for example, passing an Integer to an id
      // 0 instance throws ClassCastException.
      switch (this.id) {
         case 0:
            BottomDetailsViewModel viewModel = this.model1;
            String message = (String)value;
            return BottomDetailsViewKt.onSendChatMessage(this.rawSeed, this.model, viewModel, message);
         case 1:
            int emoji = (Integer)value;
            return BottomDetailsViewKt.onSendEmoji(this.rawSeed, this.model, this.model1, emoji);
         default:
            TipDisplayItem tip = (TipDisplayItem)value;
            return BottomDetailsViewKt.onSendTip(this.rawSeed, this.model, this.model1, tip);
      }
   }
}
