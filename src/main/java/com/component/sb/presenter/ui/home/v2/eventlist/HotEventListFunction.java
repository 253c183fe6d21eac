/*
 * Combines two unrelated one-argument callbacks of the hot event list in one Function1 class,
 * choosing between them by kind.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// One-argument callback; kind selects whether value is the view model or the item list.
public final class HotEventListFunction implements Function1 {
    public final int kind;
    public final Object value;

    public HotEventListFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 passes the value, as the view model, and a String argument to onValueSelected.
        // Any other kind treats the value as an ArrayList and the argument as a LazyListScope and
        // builds the outright items. If kind does not match the stored value's type, the cast
        // throws.
        switch (this.kind) {
            default: {
                return ExpandableHotEventListKt.buildOutrightEventItems((ArrayList)this.value, (LazyListScope)argument);
            }
            case 0: 
        }
        return HotEventListHostKt$HotEventListHost$3$1$3.onValueSelected((HotEventListViewModel)this.value, (String)argument);
    }
}
