/*
 * Stateless Function1 that sends its argument to one of five ignore helpers by id: ids 0 and 1
 * expect a Float, 2 expects a Set, 3 expects a String, and every other id expects a Set.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SettingTransform implements Function1 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  public SettingTransform(int $id$) {
    this.$id$ = $id$;
  }

  @Override
  public final Object invoke(Object obj) {
    switch ($id$) {
      case 0: {
        // An argument of the wrong type for the id fails with ClassCastException at this cast.
        Float it2 = (Float) obj;
        return CashOutBottomSheetKt.ignoreAmountChange(it2);
      }
      case 1: {
        Float it2 = (Float) obj;
        return CashOutBottomSheetKt.ignoreAmountChangeFinished(it2);
      }
      case 2: {
        Set it2 = (Set) obj;
        return TopTeamSettingBottomSheetKt.ignorePlayModeSetChange(it2);
      }
      case 3: {
        String it2 = (String) obj;
        return TopTeamSettingBottomSheetKt.ignoreTextChange(it2);
      }
      default: {
        Set it2 = (Set) obj;
        return TopTeamSettingBottomSheetKt.ignoreTopTeamSetChange(it2);
      }
    }
  }
}
