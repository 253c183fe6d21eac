/*
 * Packs a composable call into a (Composer, Int) callback. Each instance stores one int, passed
 * through unchanged, and a variant that picks which of thirty targets to call. The targets span
 * league, match, notification, play, profile, root and search screens. Each target receives the
 * stored int, the Composer and the unboxed second argument. Whatever the target returns is handed
 * back unchanged, so one class serves many call sites that differ only in the function called.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsContentKt;
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt;
import com.component.sb.presenter.ui.match.component.FilterBottomSheetKt;
import com.component.sb.presenter.ui.match.component.TabFilterMarketKt;
import com.component.sb.presenter.ui.match.component.TabOddGroupKt;
import com.component.sb.presenter.ui.match.v2.MoreOptionsBottomSheetKt;
import com.component.sb.presenter.ui.match.v2.topb.CopyTradeItemUIKt;
import com.component.sb.presenter.ui.match.v2.topb.TopPerformerMarketContentItemKt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.play.component.AuthenComponentKt;
import com.component.sb.presenter.ui.play.component.PLBottomViewKt;
import com.component.sb.presenter.ui.play.component.PLItemKt;
import com.component.sb.presenter.ui.profile.component.AccountButtonKt;
import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.presenter.ui.profile.component.AccountProfileHeaderKt;
import com.component.sb.presenter.ui.profile.component.CategoryListKt;
import com.component.sb.presenter.ui.profile.component.LoginSignUpCardKt;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayComponentKt;
import com.component.sb.presenter.ui.profile.setting.OddSettingBottomSheetKt;
import com.component.sb.presenter.ui.root.BottomNavigationBarKt;
import com.component.sb.presenter.ui.root.components.SBHeaderKt;
import com.component.sb.presenter.ui.root.components.SBNavigationBarKt;
import com.component.sb.presenter.ui.search.SearchLeagueScreenKt;
import com.component.sb.presenter.ui.search.components.SearchHistoryItemKt;
import com.component.sb.presenter.ui.search.components.SearchViewV2Kt;
import com.component.sb.presenter.ui.search.components.TabSportSearchKt;
import com.component.sb.presenter.ui.search.components.TopSearchLeagueKt;
import com.component.sb.presenter.ui.search.components.bottom_sheet.SearchTypeBottomSheetKt;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueSettingBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class StandingSectionContent implements Function2 {
    // Selects which composable this instance forwards to
    public final int variant;
    /**
     * Passed as the first argument to every target; this class never reads or changes it.
     */
    public final int flags;

    /**
     * The first argument is stored as flags and the second as variant, the reverse of the field
     * order. Swapping them at a call site silently calls the wrong target.
     */
    public StandingSectionContent(int i, int i2) {
        this.variant = i2;
        this.flags = i;
    }

    /**
     * Adding a target means a new case number, which each call site must pass as the constructor's
     * second argument. Renumbering existing cases changes what existing callers run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. A null obj2 throws NullPointerException on
        // unboxing, and a value of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                // For example, new StandingSectionContent(5, 0) stores flags 5, and invoking it
                // with a Composer and n calls LeagueTableViewKt.previewUpdate(5, composer, n).
                return LeagueTableViewKt.previewUpdate(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 1 and 2 call the league team views.
            case 1:
                return LeagueTeamsContentKt.teamHeaderPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TopTeamsViewKt.recomposeTopTeamsViewPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 3 to 8 call match components: the filter sheet, the odd group tabs, the more
            // options sheet and the top performer and copy trade items.
            case 3:
                return FilterBottomSheetKt.updatePreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TabFilterMarketKt.invokeTabOddGroupPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TabOddGroupKt.recomposeTabOddGroupPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MoreOptionsBottomSheetKt.updateMoreOptionsContentPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return CopyTradeItemUIKt.copyTradeItemUIPreviewUpdater(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return TopPerformerMarketContentItemKt.recomposeTopPerformerItem(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Case 9 calls the notification screen, and cases 10 to 12 call the play components.
            case 9:
                return NotificationScreenKt.invokeNotificationScreenContentPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return AuthenComponentKt.previewPLAuthComponentUpdateScope(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PLBottomViewKt.recomposePLBottomView(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return PLItemKt.recomposePreviewPLItem(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 13 to 19 call profile components, including the one-touch play and odd setting
            // sheets.
            case 13:
                return AccountButtonKt.invokePreviewAccountStatisticButton(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return AccountProfileBodyKt.invokePreviewAccountProfileBody(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return AccountProfileHeaderKt.invokeAccountProfileHeaderPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return CategoryListKt.previewCategoryListRecompose(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return LoginSignUpCardKt.invokePreviewLoginSignUpCard(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return OneTouchPlayComponentKt.recomposePreviewBBottomSheet(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return OddSettingBottomSheetKt.updatePreviewFavoriteLeagueSettingBottomSheet(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 20 to 22 call the root bottom bar, header and navigation bar.
            case 20:
                return BottomNavigationBarKt.previewBottomBarBlock(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return SBHeaderKt.updateSBHeaderPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return SBNavigationBarKt.invokePreviewSBNavBar(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 23 to 28 call search components. Case 28 targets SearchTypeBottomSheetKt, a
            // different class from case 18 despite the same method name.
            case 23:
                return SearchLeagueScreenKt.recomposePreviewSearchLeagueScreen(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return SearchHistoryItemKt.invokeSearchHistoryPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return SearchViewV2Kt.searchViewPreviewLambda(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return TabSportSearchKt.previewTabSportSearch(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return TopSearchLeagueKt.updateTopSearchPreview(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return SearchTypeBottomSheetKt.recomposePreviewBBottomSheet(this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Every variant outside 0 to 28, negatives included, falls through to the favorite
            // league setting sheet, so an out-of-range variant does not throw.
            default:
                return FavoriteLeagueSettingBottomSheetKt.updatePreviewFavoriteLeagueSettingBottomSheet(this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
