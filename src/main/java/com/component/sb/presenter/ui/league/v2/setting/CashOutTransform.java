/*
 * Lets two one-argument callbacks that share one CashOutViewModel use a single Function1 type: id
 * 0 treats the argument as a Float and forwards it with the model, and any other id treats it as a
 * DisposableEffectScope.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import androidx.compose.runtime.DisposableEffectScope;

import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel;

import kotlin.jvm.functions.Function1;

public final class CashOutTransform implements Function1 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  public final CashOutViewModel model;

  public CashOutTransform(CashOutViewModel modelArg, int $id$) {
    this.$id$ = $id$;
    model = modelArg;
  }

  @Override
  public final Object invoke(Object obj) {
    switch ($id$) {
      case 0: {
        // A null argument fails here on unboxing, before the model is reached.
        float it = (Float) obj;
        return CashOutBottomSheetKt$CashOutBottomSheet$6.sendValueChanged(model, it);
      }
      default: {
        DisposableEffectScope it = (DisposableEffectScope) obj;
        return CashOutBottomSheetKt.cashOutDisposableEffect(model, it);
      }
    }
  }
}
