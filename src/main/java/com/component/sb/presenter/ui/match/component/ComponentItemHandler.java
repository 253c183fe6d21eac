/*
 * A one-argument function object that sends its argument to one of thirty static helpers and
 * returns that helper's result as Object. The integer fixed at construction is the only state, so
 * each instance always reaches the same helper. The argument is cast to whatever type the selected
 * helper takes. Callers must cast the returned Object to the type they expect.
 */
package com.component.sb.presenter.ui.match.component;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.network.model.search.SearchEvent;
import com.component.sb.network.model.search.SearchLeague;
import com.component.sb.presenter.components.other.SMLeague;
import com.component.sb.presenter.components.topbar.TopBarAction;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.match.model.OddSection;
import com.component.sb.presenter.ui.match.v2.OddListContentKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.play.component.AuthenComponentKt;
import com.component.sb.presenter.ui.play.component.PLItemKt;
import com.component.sb.presenter.ui.play.model.PLItemDisplay;
import com.component.sb.presenter.ui.profile.ProfileMenu;
import com.component.sb.presenter.ui.profile.component.AccountProfileHeaderKt;
import com.component.sb.presenter.ui.profile.component.Category;
import com.component.sb.presenter.ui.profile.component.CategoryListKt;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayComponentKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.ui.profile.setting.OddSettingBottomSheetKt;
import com.component.sb.presenter.ui.search.SearchLeagueScreenKt;
import com.component.sb.presenter.ui.search.components.ResultSearchLeagueKt;
import com.component.sb.presenter.ui.search.components.SearchHistoryItemKt;

import kotlin.jvm.functions.Function1;

public final class ComponentItemHandler implements Function1<Object, Object> {

    /**
     * No range check is done on the id. Ids 0 to 28 map to their own cases, and any other value,
     * including negatives, reaches the default helper.
     */
    public ComponentItemHandler(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException at the cast in the selected case. The
        // Integer, String and model-type casts pass null through to the helper unchanged.
        switch (switchId) {
            case 0:
                return TabFilterMarketKt.ignoreIndex((Integer) obj);
            case 1:
                return TabOddGroupKt.ignoreIndex((Integer) obj);
            case 2:
                // Cases 2 and 4 both take a BeDisplayItem, and several cases take a String or a
                // SearchEvent. The argument type does not decide the helper; only the id does, so
                // two instances with different ids can accept the same value and run different
                // code.
                return OddListContentKt.ignoreDisplayItem((BeDisplayItem) obj);
            case 3:
                return OddListContentKt.ignoreString((String) obj);
            case 4:
                return TopOrderPageContentKt.ignoreBsItem((BeDisplayItem) obj);
            case 5:
                return TopOrderPageContentKt.ignoreString((String) obj);
            case 6:
                // Case 6 is the only case taking an OddSection. The helper's return value is
                // passed back unchanged, like every other case.
                return TopOrderPageContentKt.sectionKey((OddSection) obj);
            case 7:
                return AuthenComponentKt.onChatInputChanged((String) obj);
            case 8:
                return PLItemKt.noOpItemHandler((PLItemDisplay) obj);
            case 9:
                return PLItemKt.noOpItemAction((PLItemDisplay) obj);
            case 10:
                return AccountProfileHeaderKt.onTopBarAction((TopBarAction) obj);
            case 11:
                return CategoryListKt.categoryItemIgnoreAction((ProfileMenu) obj);
            case 12:
                return CategoryListKt.menuItemIgnoreSelect((Category) obj);
            case 13:
                return OneTouchPlayComponentKt.noOpTextChange((String) obj);
            case 14:
                return PromotionScreenKt.benefitKey((UserBenefit) obj);
            case 15:
                return OddSettingBottomSheetKt.ignoreOddSettingInBottomSheet((OddStyleSetting) obj);
            case 16:
                return OddSettingBottomSheetKt.ignoreOddSettingInContent((OddStyleSetting) obj);
            case 17:
                return SearchLeagueScreenKt.ignoreLeagueSelection((SearchLeague) obj);
            case 18:
                return SearchLeagueScreenKt.ignoreEventSelection((SearchEvent) obj);
            case 19:
                return SearchLeagueScreenKt.ignoreSmLeagueSelection((SMLeague) obj);
            case 20:
                return SearchLeagueScreenKt.ignoreSearchTextSelection((String) obj);
            case 21:
                return ResultSearchLeagueKt.ignoreLeague((SearchLeague) obj);
            case 22:
                // Cases 18, 22, 23 and 26 all accept a SearchEvent but reach four different
                // helpers across two classes, so changing an id here silently redirects a caller
                // to another helper of the same shape.
                return ResultSearchLeagueKt.eventKey((SearchEvent) obj);
            case 23:
                return ResultSearchLeagueKt.ignoreEventSelection((SearchEvent) obj);
            case 24:
                return ResultSearchLeagueKt.ignoreSearchText((String) obj);
            case 25:
                return ResultSearchLeagueKt.ignoreLeagueSelection((SearchLeague) obj);
            case 26:
                return ResultSearchLeagueKt.ignoreEvent((SearchEvent) obj);
            case 27:
                return SearchHistoryItemKt.ignoreSectionText((String) obj);
            case 28:
                return SearchHistoryItemKt.ignoreSectionTextSecond((String) obj);
            // Id 29, and every id outside 0 to 28, ends up here. A String argument is required, so
            // an out-of-range id given a non-String value throws ClassCastException.
            default:
                return SearchHistoryItemKt.ignoreChipTextFirst((String) obj);
        }
    }

    /**
     * The field is read on each invoke and never reassigned after the constructor.
     */
    public final int switchId;

}
