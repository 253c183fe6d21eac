/*
 * A two-argument function that, when called with a Composer and an Integer, forwards six captured
 * values plus those two to one of two static helpers. Both helpers share the same parameter list.
 * Id 0 picks TabFilterMarketKt and any other id picks TabSportSearchKt.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.search.components.TabSportSearchKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2<Object, Object, Object> {

    /**
     * Parameters i and i2 are stored in intArg2 and intArg1 respectively, and the selector i3 is
     * last. Because invoke passes intArg2 before intArg1, the helper gets them in constructor
     * order. For example, building with 5, 7, 0 calls TabFilterMarketKt with 5 and then 7.
     */
    public TabContentLambda(List list, float f, float f2, Function1 onSelectCallback, ThemeManager themeManager, int i, int i2, int i3) {
        this.switchId = i3;
        this.items = list;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.onSelect = onSelectCallback;
        this.theme = themeManager;
        this.intArg2 = i;
        this.intArg1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                // Both branches pass identical arguments in identical order, so the only
                // difference is which helper runs. The Composer and Integer come from the caller
                // at the end.
                Object invokeTabFilterMarket = TabFilterMarketKt.invokeTabFilterMarket(
                        items,
                        paddingStart,
                        paddingEnd,
                        onSelect,
                        theme,
                        intArg2,
                        intArg1,
                        (Composer) obj,
                        (Integer) obj2
                );

                return invokeTabFilterMarket;
            default:
                Object invokeTabSportSearch = TabSportSearchKt.invokeTabSportSearch(
                        items,
                        paddingStart,
                        paddingEnd,
                        onSelect,
                        theme,
                        intArg2,
                        intArg1,
                        (Composer) obj,
                        (Integer) obj2
                );

                return invokeTabSportSearch;
        }
    }

    public final List items;

    public final Function1 onSelect;

    public final int switchId;

    public final float paddingStart;

    public final int intArg2;

    public final float paddingEnd;

    public final int intArg1;

    public final ThemeManager theme;

}
