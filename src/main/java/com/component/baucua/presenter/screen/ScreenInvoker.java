/*
 * Runs one of thirty no-argument callbacks, chosen by the id stored at construction, and returns
 * whatever that callback returns as an Object. Ids 0 through 28 each map to one named function in
 * the navigation graph, home screen, bet content, widget or chat views. Any other id, negative or
 * above 28, falls through to EmojiViewKt.emptyAction. An instance holds nothing but the id, so a
 * given id always runs the same callback.
 */
package com.component.baucua.presenter.screen;

import com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewKt;
import com.component.baucua.presenter.ui.home.HomeNavKt;
import com.component.baucua.presenter.ui.home.HomeScreenKt;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetKt;
import com.component.baucua.presenter.ui.widget.BCWidgetViewKt;
import com.component.common.ui.bottomdetails.chat.ChatViewKt;
import com.component.common.ui.bottomdetails.chat.ConfirmTipViewKt;
import com.component.common.ui.bottomdetails.chat.EmojiViewKt;

// Several no-argument lambdas merged into one class; id selects which one runs.
public final class ScreenInvoker implements kotlin.jvm.functions.Function0 {
   /**
    * Fixed at construction and read only by the switch in invoke.
    */
   public final int id;

   public ScreenInvoker(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Example: new ScreenInvoker(13).invoke() calls BeContentViewKt.noOpContent, while ids 29
      // and -1 both reach the default branch.
      switch (this.id) {
         case 0:
            return BCAppNavGraphKt.emptyUnitOne();
         case 1:
            return BCAppNavGraphKt.emptyUnitTwo();
         case 2:
            return BottomDetailsViewKt.doNothing();
         case 3:
            return HomeNavKt.unit();
         case 4:
            return HomeScreenKt.doNothingInit();
         case 5:
            return HomeScreenKt.doNothingEnd();
         case 6:
            return HomeScreenKt.doNothingReset();
         case 7:
            return HomeScreenKt.doNothingAgain();
         case 8:
            return HomeScreenKt.doNothingLast();
         case 9:
            return HomeScreenKt.doNothingDefault();
         case 10:
            return HomeScreenKt.doNothingTail();
         case 11:
            return HomeScreenKt.doNothing();
         case 12:
            return HomeScreenKt.doNothingExtra();
         case 13:
            return BeContentViewKt.noOpContent();
         case 14:
            return BeContentViewKt.noOpContentAction();
         case 15:
            return BeContentViewKt.noOpContentTap();
         case 16:
            return BeContentViewKt.noOpRoundWait();
         case 17:
            return BeContentViewKt.noOpBeView();
         case 18:
            return BeContentViewKt.noOpBeViewAction();
         case 19:
            return BCWidgetKt.noOpAction();
         case 20:
            return BCWidgetViewKt.noOpAction();
         case 21:
            return BCWidgetViewKt.noOpCallback();
         case 22:
            return ChatViewKt.noOpRefresh();
         case 23:
            return ChatViewKt.noOpMessages();
         case 24:
            return ChatViewKt.noOpSupplier();
         case 25:
            return ChatViewKt.noOpUnit();
         case 26:
            return ChatViewKt.noOpLambda();
         case 27:
            return ChatViewKt.noOpAction();
         case 28:
            return ConfirmTipViewKt.noOpConfirmTip();
         // Catches every id not listed above, so an out-of-range id runs the emoji callback
         // instead of throwing.
         default:
            return EmojiViewKt.emptyAction();

      }
   }
}
