/*
 * Lets one class stand in for many one-argument lambdas that each write into a Compose
 * MutableState. Each instance holds a state and a selector. Every invoke hands both to a static
 * update function, which is chosen by the selector and defined in the home-screen and bet-view
 * files of several game modules.
 */
package com.component.taixiujp.presenter.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.component.sb.presenter.components.icon.StateIcon;
import com.component.sb.presenter.components.icon.StateIconKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;

import kotlin.jvm.functions.Function1;

import java.util.Map;

// Shared one-argument callback; the selector picks which state update runs.
public final class HomeStateArgHandler implements Function1 {
  /**
   * The state that every branch passes on unchanged. The called function does the actual write.
   */
  public final MutableState state;

  /**
   * Fixed at construction. Values 0 to 6 pick a specific update, and any other value, negative
   * ones included, falls through to the StateIcon update.
   */
  public final int selector;

  public HomeStateArgHandler(MutableState state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument is cast to the type that branch expects: Offset for 0, 1, 2, 4 and 5, Map for 3
    // and 6, StateIcon otherwise. A mismatched argument throws ClassCastException.
    switch (selector) {
      case 0:
      return HomeScreenContentKt.onPressOffsetChanged(state, (Offset)arg);

      case 1:
      return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.storeChipPosition(state, (Offset)arg);

      case 2:
      return XDBeViewKt.setOffsetState(state, (Offset)arg);

      case 3:
      return XDBeViewKt.setBeOffsetMap(state, (Map)arg);

      case 4:
      return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.updateOffsetState(state, (Offset)arg);

      case 5:
      return XDJPBeViewKt.storeOffset(state, (Offset)arg);

      case 6:
      return XDJPBeViewKt.setBetOffsets(state, (Map)arg);

      default:
      return StateIconKt.setStateIconValue(state, (StateIcon)arg);
    }
  }
}
