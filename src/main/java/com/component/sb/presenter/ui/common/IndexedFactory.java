/*
 * A zero-argument function object that captures a list and an index. On invoke it returns the
 * result of one of two tab lookups, chosen by the third constructor argument: 0 or anything else.
 */
package com.component.sb.presenter.ui.common;

import java.util.List;

public final class IndexedFactory implements kotlin.jvm.functions.Function0 {
    public final int WhenMappings;
    public final List UserBean;
    public final int length;

    public IndexedFactory(List list, int i2, int i3) {
        this.WhenMappings = i3;
        this.UserBean = list;
        this.length = i2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.WhenMappings) {
            case 0:
                obj = GlbTabsKt.tabAtIndex(this.length, this.UserBean);
                break;
            default:
                obj = GlbTabsKt.tabByIndex(this.length, this.UserBean);
                break;
        }

        return obj;
    }
}
