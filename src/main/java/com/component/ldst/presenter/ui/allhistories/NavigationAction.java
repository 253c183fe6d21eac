/*
 * Turns a NavHostController into zero-argument callbacks for several screens. invoke passes the
 * stored controller to the static function that variant chooses and returns its result. Variants 0
 * and 1 call onBack in the two AllResultsScreenKt packages. Variants 2 to 5 and 7 call onBack on
 * the guide, league standing, notification, profile and promotion screens. Variant 6 calls
 * ProfileScreenKt.onMenuItemClick.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.navigation.NavHostController;

import com.component.sb.presenter.ui.guide.GuideScreenKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingScreenKt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.profile.ProfileScreenKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.ui.search.SearchLeagueScreenKt;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which screen's navigation action is invoked.
    public final int variant;
    public final NavHostController navHostController;

    public NavigationAction(NavHostController navHostController, int i) {
        this.variant = i;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke() {
        // Default catches every value not matched, so a variant of 8 and a variant of -1 both go
        // to SearchLeagueScreenKt.onBack.
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.onBack(this.navHostController);
            case 1:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.onBack(this.navHostController);
            case 2:
                return GuideScreenKt.onBack(this.navHostController);
            case 3:
                return LeagueStandingScreenKt.onBack(this.navHostController);
            case 4:
                return NotificationScreenKt.onBack(this.navHostController);
            case 5:
                return ProfileScreenKt.onBack(this.navHostController);
            case 6:
                return ProfileScreenKt.onMenuItemClick(this.navHostController);
            case 7:
                return PromotionScreenKt.onBack(this.navHostController);
            default:
                return SearchLeagueScreenKt.onBack(this.navHostController);
        }
    }
}
