/*
 * Packs the arguments of four bottom-sheet composables, two for history settings and two for
 * favourite-league settings, into one two-argument function. The constructor records a selection
 * index, a sport subtype, two actions, a theme manager, a flags value, a change mask and a
 * variant. invoke adds a Composer and an int, then forwards all nine values to the function that
 * variant picks.
 */
package com.component.sb.presenter.ui.history.components.filter;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.SportSubType;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueSettingBottomSheetKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistorySettingBottomSheetLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final int selection;
    public final SportSubType sportSubType;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final ThemeManager themeManager;
    public final int flags;
    /**
     * Passed as the seventh argument, ahead of the Composer, and not the same value as the int
     * given as obj2.
     */
    public final int changed;

    public HistorySettingBottomSheetLambda(int selection, SportSubType sportSubType, Function0 primaryAction, Function0 secondaryAction, ThemeManager themeManager, int flags, int changed, int variant) {
        this.variant = variant;
        this.selection = selection;
        this.sportSubType = sportSubType;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.themeManager = themeManager;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 2 map to the first three functions, and any other value, such as 3 or -1,
        // goes to updateFavoriteLeagueSettingBottomSheet. obj must be a Composer and obj2 a
        // non-null Integer, or the cast or the unboxing throws.
        switch (this.variant) {
            case 0:
                return HistorySettingBottomSheetKt.historySettingBottomSheetRecompose(this.selection, this.sportSubType, this.primaryAction, this.secondaryAction, this.themeManager, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return HistorySettingBottomSheetKt.bottomSheetContentRecompose(this.selection, this.sportSubType, this.primaryAction, this.secondaryAction, this.themeManager, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FavoriteLeagueSettingBottomSheetKt.updateBottomSheetContent(this.selection, this.sportSubType, this.primaryAction, this.secondaryAction, this.themeManager, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FavoriteLeagueSettingBottomSheetKt.updateFavoriteLeagueSettingBottomSheet(this.selection, this.sportSubType, this.primaryAction, this.secondaryAction, this.themeManager, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
