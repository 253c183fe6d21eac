/*
 * Draws the bottom details panel for one of five games, chosen by id. Id 0 uses this package's
 * view models, 1 uses sicbo, 2 uses taixiujp, 3 uses xocdia, and any other id uses xocdiajp. Every
 * branch casts the two stored view models to that game's types. It then forwards the same fourteen
 * captured values, followed by the Composer and the Integer change flags that arrive as the two
 * Function2 arguments, to that game's bottom details function and returns its result.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baucua.presenter.ui.home.HomeViewModel;
import com.component.common.ui.bottomdetails.chat.ChatViewModel;
import com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailViewKt;

import kotlin.jvm.functions.Function2;
import app.viewmodel.BaseViewModel;

// Bottom details composable lambdas of several games merged into one class; id selects the game.
public final class BottomDetailsComposable implements Function2 {
   public final int id;
   /**
    * Declared as ChatViewModel but cast in invoke to the selected game's BottomDetailsViewModel,
    * so the object passed in must be of that game's type or the cast throws ClassCastException.
    */
   public final ChatViewModel node;
   /**
    * Declared as BaseViewModel and likewise cast to the selected game's HomeViewModel.
    */
   public final BaseViewModel node1;
   /**
    * This field and the ones below it are only passed through, in the same order, to every game's
    * view function; this class reads none of them itself.
    */
   public final boolean visible;
   public final Modifier modifierNode;
   public final float fractionNode;
   public final float fractionNode1;
   public final String stringNode;
   public final long colorNode;
   public final long colorNode1;
   /**
    * Callbacks are forwarded as they are; this class never invokes them.
    */
   public final kotlin.jvm.functions.Function1 node8;
   public final kotlin.jvm.functions.Function0 node9;
   public final int node10;
   public final int node11;
   public final int node12;

   /**
    * Parameters follow the order in which invoke forwards them, with id last; id only selects the
    * branch and is not forwarded.
    */
   public BottomDetailsComposable(ChatViewModel node, BaseViewModel node1, boolean visible, Modifier modifierNode, float fractionNode, float fractionNode1, String stringNode, long colorNode, long colorNode1,
                                  kotlin.jvm.functions.Function1 node8, kotlin.jvm.functions.Function0 node9, int node10, int node11, int node12, int id) {
      this.id = id;
      this.node = node;
      this.node1 = node1;
      this.visible = visible;
      this.modifierNode = modifierNode;
      this.fractionNode = fractionNode;
      this.fractionNode1 = fractionNode1;
      this.stringNode = stringNode;
      this.colorNode = colorNode;
      this.colorNode1 = colorNode1;
      this.node8 = node8;
      this.node9 = node9;
      this.node10 = node10;
      this.node11 = node11;
      this.node12 = node12;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Declared outside the switch because all case blocks share one scope; each branch assigns
      // both before use.
      int changed;
      Composer composer;
      switch (this.id) {
         case 0:
            BottomDetailsViewModel bottomModel = (BottomDetailsViewModel)this.node;
            HomeViewModel homeModel = (HomeViewModel)this.node1;
            composer = (Composer)composerArg;
            // changedArg must be a non-null Integer, since unboxing a null throws
            // NullPointerException.
            changed = (Integer)changedArg;
            return BottomDetailsViewKt.invokeBottomDetailsView(bottomModel, homeModel, this.visible, this.modifierNode, this.fractionNode, this.fractionNode1, this.stringNode, this.colorNode, this.colorNode1, this.node8, this.node9, this.node10, this.node11, this.node12, composer, changed);
         case 1:
            com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel sicboBottomModel = (com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel)this.node;
            com.component.sicbo.presenter.ui.home.HomeViewModel sicboHomeModel = (com.component.sicbo.presenter.ui.home.HomeViewModel)this.node1;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            return com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewKt.invokeBottomDetailsView(sicboBottomModel, sicboHomeModel, this.visible, this.modifierNode, this.fractionNode, this.fractionNode1, this.stringNode, this.colorNode, this.colorNode1, this.node8, this.node9, this.node10, this.node11, this.node12, composer, changed);
         case 2:
            com.component.taixiujp.presenter.home.component.BottomDetailsViewModel taixiuBottomModel = (com.component.taixiujp.presenter.home.component.BottomDetailsViewModel)this.node;
            com.component.taixiujp.presenter.home.HomeViewModel taixiuHomeModel = (com.component.taixiujp.presenter.home.HomeViewModel)this.node1;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            return com.component.taixiujp.presenter.home.component.BottomDetailsViewKt.invokeBottomDetailsView(taixiuBottomModel, taixiuHomeModel, this.visible, this.modifierNode, this.fractionNode, this.fractionNode1, this.stringNode, this.colorNode, this.colorNode1, this.node8, this.node9, this.node10, this.node11, this.node12, composer, changed);
         case 3:
            com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel xocdiaBottomModel = (com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel)this.node;
            com.component.xocdia.presenter.ui.home.HomeViewModel xocdiaHomeModel = (com.component.xocdia.presenter.ui.home.HomeViewModel)this.node1;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // For xocdia the entry point is renderBottomDetailsView in BottomDetailViewKt, not the
            // invokeBottomDetailsView used by ids 0 to 2.
            return BottomDetailViewKt.renderBottomDetailsView(xocdiaBottomModel, xocdiaHomeModel, this.visible, this.modifierNode, this.fractionNode, this.fractionNode1, this.stringNode, this.colorNode, this.colorNode1, this.node8, this.node9, this.node10, this.node11, this.node12, composer, changed);
         // Any id other than 0 to 3, including a negative one, lands here, so the casts below then
         // require xocdiajp view models.
         default:
            com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel xocdiajpBottomModel = (com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel)this.node;
            com.component.xocdiajp.presenter.ui.home.HomeViewModel xocdiajpHomeModel = (com.component.xocdiajp.presenter.ui.home.HomeViewModel)this.node1;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            return com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailViewKt.updateBottomDetailsView(xocdiajpBottomModel, xocdiajpHomeModel, this.visible, this.modifierNode, this.fractionNode, this.fractionNode1, this.stringNode, this.colorNode, this.colorNode1, this.node8, this.node9, this.node10, this.node11, this.node12, composer, changed);
      }
   }
}
