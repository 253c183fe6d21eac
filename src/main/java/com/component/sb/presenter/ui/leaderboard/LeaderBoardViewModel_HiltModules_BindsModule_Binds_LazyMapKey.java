package com.component.sb.presenter.ui.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeaderBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field keeps LeaderBoardViewModel's type referenced. The string below must name that same class.
   */
  @KeepFieldType
  static LeaderBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel";
}
