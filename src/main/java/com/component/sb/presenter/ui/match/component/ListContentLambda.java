/*
 * A function taking a LazyListScope that passes the captured list and theme, followed by that
 * scope, to one of two static helpers. Id 0 picks the statistic helper and any other id picks the
 * TopB helper.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1<Object, Object> {

    /**
     * The list is held by reference, so changes made to it after construction are seen by later
     * invocations.
     */
    public ListContentLambda(List list, ThemeManager themeManager, int i) {
        this.switchId = i;
        this.items = list;
        this.theme = themeManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0:
                // The scope comes last, after the captured values. An argument that is not a
                // LazyListScope throws ClassCastException here before the helper runs.
                Object result = StatisticOddListKt.statisticOddItems(
                        items,
                        theme,
                        (LazyListScope) obj
                );

                return result;
            default:
                Object groupBsItem = TopBListKt.populateTopBListItems(
                        items,
                        theme,
                        (LazyListScope) obj
                );

                return groupBsItem;
        }
    }

    public final ThemeManager theme;

    public final int switchId;

    public final List items;

}
