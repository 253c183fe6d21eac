/*
 * Stateless Function0 that runs one of ten parameterless helpers from the top-team and cash-out
 * sheets, chosen by the id. invoke() returns the helper's result unchanged.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import kotlin.jvm.functions.Function0;

public final class TopTeamSettingSupplier implements Function0 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  public TopTeamSettingSupplier(int $id$) {
    this.$id$ = $id$;
  }

  @Override
  public final Object invoke() {
    switch ($id$) {
      case 0: {
        return TopTeamSettingBottomSheetKt$PlayModeContent$4.noOp();
      }
      case 1: {
        return CashOutBottomSheetKt.emptyCashOutAction();
      }
      case 2: {
        return CashOutBottomSheetKt.emptyDismissAction();
      }
      case 3: {
        return CashOutBottomSheetKt.emptyConfirmAction();
      }
      case 4: {
        return CashOutBottomSheetKt.emptyCancelAction();
      }
      case 5: {
        return CashOutBottomSheetKt.emptyCloseAction();
      }
      case 6: {
        return CashOutBottomSheetKt.emptyBackAction();
      }
      case 7: {
        return TopTeamSettingBottomSheetKt.ignoreIconClick();
      }
      case 8: {
        return TopTeamSettingBottomSheetKt.emptyTopTeamSettingAction();
      }
      // Covers id 9 and every id outside 0 to 8, negatives included, so an out-of-range id runs
      // the top-team checkable helper instead of failing.
      default: {
        return TopTeamSettingBottomSheetKt.ignoreTopTeamCheckableAction();
      }
    }
  }
}
