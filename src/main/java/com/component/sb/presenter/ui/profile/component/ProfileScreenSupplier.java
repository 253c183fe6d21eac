/*
 * Supplies default callbacks, state holders and constant values for profile, search, sport and
 * favorite-setting screens through one no-argument function type. The kind set at construction
 * chooses which static supplier runs on invoke. Each branch delegates to one static method and
 * returns its result unchanged, so the class holds no other state and does no work of its own. The
 * kind number is the only link between a caller and its supplier, so the number-to-supplier
 * mapping in invoke must stay stable.
 */
package com.component.sb.presenter.ui.profile.component;

import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayComponentKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.ui.profile.setting.OddSettingBottomSheetKt;
import com.component.sb.presenter.ui.search.SearchLeagueScreenKt;
import com.component.sb.presenter.ui.search.components.SearchHistoryItemKt;
import com.component.sb.presenter.ui.search.components.SearchViewV2Kt;
import com.component.sb.presenter.ui.search.components.TabSportSearchKt;
import com.component.sb.presenter.ui.search.components.bottom_sheet.SearchTypeBottomSheetKt;
import com.component.sb.presenter.ui.search.v2.SearchV2ScreenKt;
import com.component.sb.presenter.ui.sport.SportScreenKt;
import com.component.sb.presenter.ui.sport.SportViewModel;
import com.component.sb.presenter.ui.sport.components.favorite.EventSettingPageContentKt;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueSettingBottomSheetKt;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteOddSettingBottomSheetKt;

import kotlin.jvm.functions.Function0;

public final class ProfileScreenSupplier implements Function0 {
    /**
     * Named branches cover 0 to 28. Every other value, including 29 and negatives, runs the
     * default branch, onFavoriteOddSaveDefault.
     */
    public final int kind;

    /**
     * Stores the kind without checking its range, so an out-of-range value only shows up as the
     * fallback branch on invoke.
     */
    public ProfileScreenSupplier(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by screen: 0 is the login card, 1 to 5 one-touch play, 6 promotion, 7
        // and 8 odd settings, 9 to 16 search, 17 to 20 sport, 21 to 27 event and favorite-league
        // settings, and the rest favorite odds.
        switch (this.kind) {
            case 0:
                return LoginSignUpCardKt.onLoginSignUpDefault();
            case 1:
                return OneTouchPlayComponentKt.onOneTouchPlayToggleDefault();
            case 2:
                return OneTouchPlayComponentKt.onStakeChangedDefault();
            case 3:
                return OneTouchPlayComponentKt.onOneTouchPlaySaveDefault();
            case 4:
                return OneTouchPlayComponentKt.onOneTouchPlayDismissDefault();
            case 5:
                // The return type is Object for every branch, so the caller must cast the result
                // to what its own kind yields. For example, kind 5 returns whatever
                // rememberOneTouchPlayState produces, not a callback.
                return OneTouchPlayComponentKt.rememberOneTouchPlayState();
            case 6:
                return PromotionScreenKt.onPromotionClickDefault();
            case 7:
                return OddSettingBottomSheetKt.onOddSettingDismissDefault();
            case 8:
                return OddSettingBottomSheetKt.rememberOddSettingState();
            case 9:
                return SearchLeagueScreenKt.onSearchLeagueBackDefault();
            case 10:
                return SearchHistoryItemKt.onSearchHistoryClearDefault();
            case 11:
                return SearchViewV2Kt.onSearchDefault();
            case 12:
                return SearchViewV2Kt.rememberSearchFocusState();
            case 13:
                return TabSportSearchKt.onSportTabSelectedDefault();
            case 14:
                return SearchTypeBottomSheetKt.onSearchTypeDismissDefault();
            case 15:
                return SearchTypeBottomSheetKt.rememberSearchTypeState();
            case 16:
                return SearchV2ScreenKt.rememberSearchQueryState();
            case 17:
                return SportScreenKt.onSportBackDefault();
            case 18:
                return SportScreenKt.rememberSportRefreshState();
            case 19:
                // Kinds 19 and 25 return page counts as Object, so a primitive result from those
                // methods arrives boxed.
                return SportScreenKt.sportPageCount();
            case 20:
                return SportViewModel.defaultSportFilter();
            case 21:
                return EventSettingPageContentKt.onEventSettingChangedDefault();
            case 22:
                return EventSettingPageContentKt.rememberEventSettingState();
            case 23:
                return FavoriteLeagueSettingBottomSheetKt.onFavoriteLeagueDismissDefault();
            case 24:
                return FavoriteLeagueSettingBottomSheetKt.onFavoriteLeagueSaveDefault();
            case 25:
                return FavoriteLeagueSettingBottomSheetKt.favoriteLeaguePageCount();
            case 26:
                return FavoriteLeagueSettingBottomSheetKt.rememberLeagueQueryState();
            case 27:
                return FavoriteLeagueSettingBottomSheetKt.rememberSelectedLeaguesState();
            case 28:
                return FavoriteOddSettingBottomSheetKt.onFavoriteOddDismissDefault();
            // A new supplier needs a new case before this default; otherwise its kind number would
            // run the favorite-odd save callback.
            default:
                return FavoriteOddSettingBottomSheetKt.onFavoriteOddSaveDefault();
        }
    }
}
