/*
 * Binds the eleven arguments of an unselectable number view so it can be re-run with only a
 * Composer and an int. invoke() casts and unboxes those before the switch, then passes every field
 * in constructor order to the function in this package for variant 0 or to the lodemd5 package's
 * function for any other variant.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NumberViewContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    /**
     * A boxed Integer, so it can hold null; it is forwarded without unboxing, so a null count
     * causes no failure inside this class.
     */
    public final Integer count;
    public final String text;
    public final int style;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;
    public final int defaultFlags;

    public NumberViewContent(Modifier modifier, boolean enabled, boolean checked, boolean selected, Integer count, String text, int style, Function0 onClick, Function0 onLongClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.count = count;
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Doing the casts first means a wrong argument type throws before either branch, whatever
        // the variant.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                return NumberViewKt.invokeUnselectableNumberView(this.modifier, this.enabled, this.checked, this.selected, this.count, this.text, this.style, this.onClick, this.onLongClick, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return com.component.lodemd5.presenter.ui.common.NumberViewKt.unselectableNumberViewUpdate(this.modifier, this.enabled, this.checked, this.selected, this.count, this.text, this.style, this.onClick, this.onLongClick, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
