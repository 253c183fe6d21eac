/*
 * A zero-argument function object whose int, set at construction, picks which of thirty static
 * helpers invoke() calls; it returns that helper's result unchanged. The helpers come from chat,
 * common, favorite, guide, history and home screen code. Most have names marking them as empty or
 * no-op actions, while a few have names of factories for tab or sheet state or a count. Because
 * every default shares this one class, call sites create one as new ChatActionCallback(n), where
 * only n differs.
 */
package com.component.sb.presenter.ui.chat.components;

import com.component.sb.presenter.ui.common.GlbSquareKt;
import com.component.sb.presenter.ui.common.InputTextKt;
import com.component.sb.presenter.ui.common.SwipeKt;
import com.component.sb.presenter.ui.favorite.v2.league.FavoriteLeagueItemUIKt;
import com.component.sb.presenter.ui.favorite.v2.team.FavoriteTeamItemUIKt;
import com.component.sb.presenter.ui.guide.GuideScreenKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheetKt;
import com.component.sb.presenter.ui.history.components.TabSectionKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingBottomSheetKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingPageContentKt;
import com.component.sb.presenter.ui.home.HomeScreenKt;

public final class ChatActionCallback implements kotlin.jvm.functions.Function0 {
    // Index of the default lambda that invoke() forwards to
    public final int WhenMappings;

    /**
     * The index is not checked. Any value outside 0 to 28, negatives included, falls to the
     * default branch and returns the favorite-league sheet state.
     */
    public ChatActionCallback(int i2) {
        this.WhenMappings = i2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Indices are grouped by source file. 0 to 2 are the reply message view, 3 and 4 the
        // square widget, 5 input text, 6 and 7 swipe, 8 to 11 favorite items and 12 the guide. 13
        // to 18 are the history sign-in, details and share sheets, 19 to 26 the history tabs and
        // filter settings, and 27 onward the home screen sheets.
        switch (this.WhenMappings) {
            case 0:
                obj = ReplyMessageViewKt.replyMessageViewNoOp();
                break;
            case 1:
                obj = ReplyMessageViewKt.replyMessageContentNoOp();
                break;
            case 2:
                obj = ReplyMessageViewKt.replyMessageContentCloseNoOp();
                break;
            case 3:
                obj = GlbSquareKt.emptyAction();
                break;
            case 4:
                obj = GlbSquareKt.emptyActionPreview();
                break;
            case 5:
                obj = InputTextKt.noOpAction();
                break;
            case 6:
                obj = SwipeKt.noopCallback();
                break;
            case 7:
                obj = SwipeKt.noopAction();
                break;
            case 8:
                obj = FavoriteLeagueItemUIKt.emptyUnitSupplier();
                break;
            case 9:
                obj = FavoriteLeagueItemUIKt.emptyUnitLambda();
                break;
            case 10:
                obj = FavoriteTeamItemUIKt.unitLambdaForFavorite();
                break;
            case 11:
                obj = FavoriteTeamItemUIKt.unitLambdaForTeamDetail();
                break;
            case 12:
                obj = GuideScreenKt.noOpAction();
                break;
            case 13:
                // The history AuthenComponentKt is fully qualified because this package has its
                // own AuthenComponentKt with the same simple name.
                obj = com.component.sb.presenter.ui.history.components.AuthenComponentKt.emptyActionSignIn();
                break;
            case 14:
                obj = com.component.sb.presenter.ui.history.components.AuthenComponentKt.emptyActionSignUp();
                break;
            case 15:
                obj = HistoryDetailsBottomSheetKt.emptyDetailsAction();
                break;
            case 16:
                obj = HistoryDetailsBottomSheetKt.emptyDetailsCallback();
                break;
            case 17:
                obj = ShareTicketBeBottomSheetKt.doNothingOnDismiss();
                break;
            case 18:
                obj = ShareTicketBeBottomSheetKt.doNothingWithContent();
                break;
            case 19:
                // Case 19 and cases 24 onward call helpers whose names suggest state or count
                // factories rather than actions. Callers must cast the returned Object to whatever
                // type that helper yields.
                obj = TabSectionKt.createTabIndexState();
                break;
            case 20:
                obj = HistorySettingBottomSheetKt.emptyUnitAction();
                break;
            case 21:
                obj = HistorySettingBottomSheetKt.emptyDismissAction();
                break;
            case 22:
                obj = HistorySettingBottomSheetKt.emptyContentAction();
                break;
            case 23:
                obj = HistorySettingBottomSheetKt.emptyBottomSheetAction();
                break;
            case 24:
                obj = HistorySettingBottomSheetKt.hotEventTypeCount();
                break;
            case 25:
                obj = HistorySettingPageContentKt.nullaryUnit();
                break;
            case 26:
                obj = HistorySettingPageContentKt.sortTimeRatioUnit();
                break;
            case 27:
                obj = HomeScreenKt.createBeSheetState();
                break;
            case 28:
                obj = HomeScreenKt.createFilterDateSheetState();
                break;
            default:
                // Index 29 ends up here, as does every value the switch does not list.
                obj = HomeScreenKt.createFavoriteLeagueSheetState();
                break;
        }

        return obj;
    }
}
