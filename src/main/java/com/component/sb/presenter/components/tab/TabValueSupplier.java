/*
 * Zero-argument tab click action whose variant is fixed by the constructor used. The int-state
 * constructor gives variant 0, which calls onTabClick with index and state. The callback
 * constructor gives variant 1, which calls notifyTabSelected.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.MutableIntState;

public final class TabValueSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which action this instance runs.
    public final int variant;
    public final Object target;
    public final int index;

    public TabValueSupplier(int index, MutableIntState mutableIntState) {
        this.variant = 0;
        this.index = index;
        this.target = mutableIntState;
    }

    @Override
    public final java.lang.Object invoke() {
        // Each constructor sets variant together with target's type, so the cast in each branch
        // matches what was stored.
        switch (this.variant) {
            case 0:
                return CustomTabRowKt$CustomTabRow$4.onTabClick(this.index, (MutableIntState) this.target);
            default:
                return AnimatedTabsKt.notifyTabSelected((kotlin.jvm.functions.Function1) this.target, this.index);
        }
    }

    public TabValueSupplier(kotlin.jvm.functions.Function1 callback, int index) {
        this.variant = 1;
        this.target = callback;
        this.index = index;
    }
}
