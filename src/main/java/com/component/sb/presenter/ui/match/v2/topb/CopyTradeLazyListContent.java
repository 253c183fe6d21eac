/*
 * Turns a list of items into a LazyListScope builder callback, handing the same list to one of
 * three content lambdas chosen by a fixed id. Only the list reference is kept, so changes made to
 * the list before invoke are seen by the lambda.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt;
import com.component.xocdiajp.presenter.ui.home.component.XDJPSlotMachineKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Fills a lazy list with {@link #items} through the content lambda selected by {@link #lambdaId}. */
public final class CopyTradeLazyListContent implements Function1 {
    public final int lambdaId;
    public final ArrayList items;

    public CopyTradeLazyListContent(ArrayList items, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        // Id 0 builds copy trade rows, id 1 the expandable outright content, and any other id the
        // reel items. The scope argument must be a LazyListScope or the cast throws.
        switch (lambdaId) {
            case 0:
                return CopyTradeItemUIKt.CopyTradeList$lambda0$lambda1(items, (LazyListScope) scope);
            case 1:
                return ExpandableOutrightEventKt.lazyListContent(items, (LazyListScope) scope);
            default:
                return XDJPSlotMachineKt.ReelItems$lambda11$lambda10(items, (LazyListScope) scope);
        }
    }
}
