/*
 * Keeps LeaderBoardViewModel's type referenced and names it as the lazy class key of the
 * KeyModule's key-set entry; the string must match that class.
 */
package com.component.sb.presenter.ui.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeaderBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeaderBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel";
}
