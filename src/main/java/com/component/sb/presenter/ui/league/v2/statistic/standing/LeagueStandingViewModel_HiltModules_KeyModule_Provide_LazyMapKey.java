/*
 * Holds the map key for the KeyModule entry. It repeats the BindsModule key string, and both must
 * match LeagueStandingViewModel's fully qualified name.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeagueStandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static LeagueStandingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel";
}
