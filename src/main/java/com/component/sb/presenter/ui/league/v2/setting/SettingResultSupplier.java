/*
 * Defers one call on a single captured object: id 0 reads target as a CashOutViewModel, and any
 * other id reads it as a Function0.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel;

import kotlin.jvm.functions.Function0;

public final class SettingResultSupplier implements Function0 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  /**
   * Typed Object because the two branches need different types. A target that doesn't match its id
   * fails only when invoke() casts it.
   */
  public final Object target;

  public SettingResultSupplier(Object targetArg, int $id$) {
    this.$id$ = $id$;
    target = targetArg;
  }

  @Override
  public final Object invoke() {
    switch ($id$) {
      case 0: {
        return CashOutBottomSheetKt$CashOutBottomSheet$6.sendConfirmAction((CashOutViewModel) target);
      }
      default: {
        return TopTeamSettingBottomSheetKt.invokeTopTeamCheckableClickAction((Function0) target);
      }
    }
  }
}
