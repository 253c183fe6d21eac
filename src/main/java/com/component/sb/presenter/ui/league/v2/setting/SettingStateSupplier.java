/*
 * Zero-argument callback that passes its captured MutableState to one of two clearQuery helpers,
 * chosen by id.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SettingStateSupplier implements Function0 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  public final MutableState state;

  public SettingStateSupplier(MutableState state, int $id$) {
    this.$id$ = $id$;
    // Stored by reference, so whatever the helper writes is seen by every reader of that same
    // state.
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch ($id$) {
      case 0: {
        return TopTeamSettingBottomSheetKt$PlayModeContent$4.clearQuery(state);
      }
      default: {
        return TopTeamSettingBottomSheetKt$PlayModeContent$4$1$4.clearQuery(state);
      }
    }
  }
}
