/*
 * Captures the nine arguments of a checkable setting row so a Compose restart can call the row
 * function again with the same values plus the current Composer and $changed flags. Id 0 routes to
 * the top-team row and every other id to the league setting row. Both receive the arguments in the
 * same order.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.component.sb.presenter.ui.sport.components.favorite.LeagueSettingCheckableKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SettingComposableContent implements Function2 {
  // Selects which composable body invoke() restarts.
  public final int $id$;

  public final Modifier modifier;

  public final boolean checked;

  public final String title;

  public final String subtitle;

  public final Color color;

  public final ThemeManager themeManager;

  public final Function0 action;

  /**
   * Passed through untouched after the action. Their meaning is decided by the called row
   * functions, not here.
   */
  public final int extraA;

  public final int extraB;

  public SettingComposableContent(Modifier modifier, boolean checked, String title, String subtitle, Color color, ThemeManager themeManager, Function0 action, int extraA, int extraB,
      int $id$) {
    this.$id$ = $id$;
    this.modifier = modifier;
    this.checked = checked;
    this.title = title;
    this.subtitle = subtitle;
    this.color = color;
    this.themeManager = themeManager;
    this.action = action;
    this.extraA = extraA;
    this.extraB = extraB;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch ($id$) {
      case 0: {
        Composer $composer = (Composer) obj;
        // $changed arrives boxed, so a null second argument throws on unboxing before the row is
        // restarted.
        int $changed = (Integer) obj2;
        return TopTeamSettingBottomSheetKt.restartTopTeamCheckable(modifier, checked, title, subtitle, color, themeManager, action, extraA, extraB, $composer, $changed);
      }
      default: {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        return LeagueSettingCheckableKt.recomposeLeagueSettingCheckable(modifier, checked, title, subtitle, color, themeManager, action, extraA, extraB, $composer, $changed);
      }
    }
  }
}
