/*
 * Turns one Function1 class into thirty distinct callbacks, selected by an integer kind fixed at
 * construction. invoke unboxes or casts the argument to the type its branch expects and returns
 * whatever the target returns. A wrong argument type therefore fails with ClassCastException. A
 * null in a branch that unboxes an Integer or Long fails with NullPointerException before the
 * target runs.
 */
package app.ui.common;

import android.component.lode3m.network.di.NetworkModule;
import android.component.lode3m.presenter.ui.common.BallNumberListViewKt;
import android.component.lode3m.presenter.ui.common.ConfirmButtonKt;
import android.component.lode3m.presenter.ui.common.TableNumbersViewKt;
import android.component.lode3m.presenter.ui.date.ChooseDateViewKt;
import android.component.lode3m.presenter.ui.date.SelectDateBottomSheetKt;
import android.component.lode3m.presenter.ui.history.HistoryScreenKt;
import android.component.lode3m.presenter.ui.home.HomeScreenKt;
import android.component.lode3m.presenter.ui.home.model.InputNumberType;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;
import android.component.lode3m.presenter.ui.region.model.City;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.component.sb.presenter.components.odd.items.OddHDCItemKt;
import com.component.sb.presenter.components.odd.items.OddScoreCXItemKt;
import com.component.sb.presenter.components.odd.items.OddScoreItemKt;
import com.component.sb.presenter.components.odd.items.OddTSBTItemKt;
import com.component.sb.presenter.components.odd.items.OddTSCXItemKt;
import com.component.sb.presenter.components.odd.items.OddTTItemKt;
import com.component.sb.presenter.components.odd.items.OddX2ItemKt;
import com.component.sb.presenter.components.odd.items.VerticalOddHDCItemKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import json.JsonBuilder;

public final class OddItemMapper implements Function1 {
    /**
     * Values 0–28 have their own case; every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;

    public OddItemMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Negates the Integer, e.g. 7 gives -7; Integer.MIN_VALUE overflows and comes back
                // unchanged.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 1:
                ((Integer) obj).intValue();
                // Acts as an identity mapping. The value is unboxed only to enforce the Integer
                // type and reject null, and then the same object is returned.
                return obj;
            case 2:
                // Kinds 2–9 all take a BeDisplayItem and differ only in which item file's mapItem
                // handles it.
                return OddHDCItemKt.mapItem((BeDisplayItem) obj);
            case 3:
                return OddScoreCXItemKt.mapItem((BeDisplayItem) obj);
            case 4:
                return OddScoreItemKt.mapItem((BeDisplayItem) obj);
            case 5:
                return OddTSBTItemKt.mapItem((BeDisplayItem) obj);
            case 6:
                return OddTSCXItemKt.mapItem((BeDisplayItem) obj);
            case 7:
                return OddTTItemKt.mapItem((BeDisplayItem) obj);
            case 8:
                return OddX2ItemKt.mapItem((BeDisplayItem) obj);
            case 9:
                return VerticalOddHDCItemKt.mapItem((BeDisplayItem) obj);
            case 10:
                // This is the only branch that takes a JsonBuilder.
                return NetworkModule.configureJson((JsonBuilder) obj);
            case 11:
                // Integer-taking callbacks (11, 13, 20, 22, 26, 28) unbox before the call, so a
                // null argument throws before the target runs.
                return BallNumberListViewKt.onNumberClick(((Integer) obj).intValue());
            case 12:
                // Kinds 12 and 17 receive drawing scopes rather than plain values.
                return ConfirmButtonKt.buildDrawCache((CacheDrawScope) obj);
            case 13:
                return TableNumbersViewKt.onNumberClick(((Integer) obj).intValue());
            case 14:
                // Long-taking callbacks (14, 15, 16, 18, 24) likewise unbox first.
                return ChooseDateViewKt.onDateSelected(((Long) obj).longValue());
            case 15:
                return SelectDateBottomSheetKt.onDateSelected(((Long) obj).longValue());
            case 16:
                return SelectDateBottomSheetKt.onDateConfirmed(((Long) obj).longValue());
            case 17:
                return SelectDateBottomSheetKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            case 18:
                return HistoryScreenKt.onDateSelected(((Long) obj).longValue());
            case 19:
                return HomeScreenKt.onCitySelected((City) obj);
            case 20:
                return HomeScreenKt.onNumberSelected(((Integer) obj).intValue());
            case 21:
                return HomeScreenKt.onNumbersChanged((List) obj);
            case 22:
                return HomeScreenKt.onIndexChanged(((Integer) obj).intValue());
            case 23:
                return HomeScreenKt.onInputTypeSelected((InputNumberType) obj);
            case 24:
                return HomeScreenKt.onDateSelected(((Long) obj).longValue());
            case 25:
                return HomeScreenKt.onLotterySelected((LD3MLotteryDetail) obj);
            case 26:
                return HomeScreenKt.onCountChanged(((Integer) obj).intValue());
            case 27:
                return ConfirmNumberBottomSheetKt.onTextChanged((String) obj);
            case 28:
                return ConfirmNumberBottomSheetKt.onNumberClick(((Integer) obj).intValue());
            default:
                // Expects a String, as kind 27 does; an unlisted kind paired with a non-String
                // argument throws ClassCastException.
                return ConfirmNumberBottomSheetKt.onInputChanged((String) obj);
        }
    }
}
