/*
 * Routes a two-argument call to one of five functions, passing along the stored handler. This lets
 * one class stand in for several callbacks that differ only in their target and argument types.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view;

import androidx.compose.ui.geometry.Offset;

import com.component.common.ui.setting.BeChip;
import com.component.xocdiajp.data.model.BeType;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListBeCallback implements Function2 {
    public final Function2 handler;
    public final int selector;

    public ListBeCallback(int selector, Function2 handler) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 and 1 take a BeType and an Offset, 2 takes a BeChip and an Offset, and 3 and
        // every other value take a String and a List. Arguments of the wrong type fail with
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return ListBeViewKt.notifyOneRedOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 1:
                return ListBeViewKt.notifyTwoRedOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 2:
                return XDJPBeViewKt.invokeChipCallback(this.handler, (BeChip) obj, (Offset) obj2);
            case 3:
                return UtilsKt.b(this.handler, (String) obj, (List) obj2);
            default:
                return StringValuesKt.b(this.handler, (String) obj, (List) obj2);
        }
    }
}
