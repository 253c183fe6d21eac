/*
 * Callback that takes an Offset and forwards it, with the stored Function2, list and index, to
 * selectChipAt. It has a single behaviour and no mode.
 */
package com.component.common.ui.common;

import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OffsetClickHandler implements kotlin.jvm.functions.Function1 {
    public final Function2 scopeContent;
    public final List items;
    public final int index;

    public OffsetClickHandler(List list, int i, Function2 function2) {
        this.scopeContent = function2;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Offset offset = (Offset) obj;
        return ChipsAndBeViewKt$ChipsAndBeView$1$1$1$1$1.selectChipAt(scopeContent, items, index, offset);
    }
}
