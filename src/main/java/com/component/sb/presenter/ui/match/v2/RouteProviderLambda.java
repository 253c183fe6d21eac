/*
 * Gathers thirty no-argument callbacks that need no captured values into one class, so each use
 * site passes a kind number instead of defining its own class. The bodies are route serializer
 * factories, default no-op actions and factories for initial UI state, spread over the match
 * detail, profile, notification and play screens.
 */
package com.component.sb.presenter.ui.match.v2;

import com.component.sb.presenter.ui.match.v2.topb.CopyTradeItemUIKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.play.component.AuthenComponentKt;
import com.component.sb.presenter.ui.play.component.PLBottomViewKt;
import com.component.sb.presenter.ui.profile.ProfileScreenKt;
import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.presenter.ui.profile.component.AccountProfileHeaderKt;
import com.component.sb.presenter.ui.profile.component.CategoryListKt;
import com.component.sb.presenter.ui.profile.component.LoginSignUpCardKt;

// Zero-argument lambdas without captured values; kind selects the body.
public final class RouteProviderLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Callers rely on each kind number staying mapped to the same body; renumbering a case changes
     * behaviour at every site that uses that number.
     */
    public final int kind;

    public RouteProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 return serializer factories for the profile, statistic and
                // top-market routes.
                return MatchDetailRouter.ProfileRoute.createProfileSerializer();
            case 1:
                return MatchDetailRouter.StatisticRoute.createStatisticSerializer();
            case 2:
                return MatchDetailRouter.TopMarket.createTopMarketSerializer();
            case 3:
                // Kinds 3 to 7 are default actions for the match detail result and the
                // more-options sheet items.
                return MatchDetailScreenV2Kt.noOpResult();
            case 4:
                return MoreOptionsBottomSheetKt.noOpClose();
            case 5:
                return MoreOptionsBottomSheetKt.noOpStatistic();
            case 6:
                return MoreOptionsBottomSheetKt.noOpFavorite();
            case 7:
                return MoreOptionsBottomSheetKt.noOpTopMarket();
            case 8:
                // Kinds 8 to 12 call the odds-list state factories.
                return OddListContentKt.createTrueState();
            case 9:
                return OddListContentKt.createEmptyStringState();
            case 10:
                return OddListContentKt.createZeroIntState();
            case 11:
                return OddListContentKt.createNullState();
            case 12:
                return OddListContentKt.createFalseState();
            case 13:
                // Kinds 13 to 20 cover copy-trade, top-order, notification and play-screen
                // callbacks.
                return CopyTradeItemUIKt.tradeInfoEmptyUnit();
            case 14:
                return CopyTradeItemUIKt.emptyUnit();
            case 15:
                return TopOrderPageContentKt.newExpandedState();
            case 16:
                return TopOrderPageContentKt.newNullableState();
            case 17:
                return NotificationScreenKt.invokeNoopContentAction();
            case 18:
                return AuthenComponentKt.defaultPLAuthSignInAction();
            case 19:
                return AuthenComponentKt.emptyPLAuthAction();
            case 20:
                return PLBottomViewKt.defaultBottomViewAction();
            case 21:
                // Kinds 21 and 22 create sheet-state holders for the profile screen.
                return ProfileScreenKt.createOddSettingSheetState();
            case 22:
                return ProfileScreenKt.createOneTouchPlaySheetState();
            case 23:
                // Kinds 23 to 27 are account-profile callbacks, and 28 creates the category list's
                // expansion state.
                return AccountProfileBodyKt.emptyAccountProfileAction();
            case 24:
                return AccountProfileHeaderKt.onHeaderClick();
            case 25:
                return AccountProfileHeaderKt.onTopBarNavigate();
            case 26:
                return AccountProfileHeaderKt.onNotificationClick();
            case 27:
                return AccountProfileHeaderKt.onTopPerformerClick();
            case 28:
                return CategoryListKt.createExpandedState();
            // Any kind from 29 up, and any negative kind, ends up here.
            default:
                return LoginSignUpCardKt.returnUnitAltAction();
        }
    }
}
