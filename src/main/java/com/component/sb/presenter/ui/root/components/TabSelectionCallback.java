/*
 * Casts the first argument to TabSportEnum and unboxes the second from Number to int. Both go to
 * the header's ignoreTabSelection, whose result is returned.
 */
package com.component.sb.presenter.ui.root.components;

import com.component.sb.presenter.components.tab.model.TabSportEnum;

import kotlin.jvm.functions.Function2;

public final class TabSelectionCallback implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabSportEnum tabSportEnum = (TabSportEnum) obj;
        int intValue = ((Number) obj2).intValue();
        return SBHeaderKt.ignoreTabSelection(tabSportEnum, intValue);
    }
}
