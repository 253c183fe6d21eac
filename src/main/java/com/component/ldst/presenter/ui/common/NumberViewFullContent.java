/*
 * Binds the fourteen arguments of a full number view, including an item list and three flag ints,
 * so it can be re-run with only a Composer and an int. invoke() forwards the fields in constructor
 * order to the number view in this package for variant 0, or to the lodemd5 package's version
 * otherwise.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NumberViewFullContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final boolean expanded;
    public final Integer count;
    public final String text;
    public final int style;
    public final List items;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;
    /**
     * A second changed-flags int. Every target takes changedFlags, changedFlags2 and defaultFlags
     * in that order, and all three are ints, so a swap would still compile.
     */
    public final int changedFlags2;
    public final int defaultFlags;

    public NumberViewFullContent(Modifier modifier, boolean enabled, boolean checked, boolean selected, boolean expanded, Integer count, String text, int style, List items, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlags2, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.expanded = expanded;
        this.count = count;
        this.text = text;
        this.style = style;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Here the Composer cast and unboxing sit inside each call's argument list rather than
        // before the switch. Both branches perform them, so a bad p1 or a null p2 still throws.
        int currentVariant = this.variant;
        Modifier modifier = this.modifier;
        switch (currentVariant) {
            case 0:
                return NumberViewKt.invokeNumberView(modifier, this.enabled, this.checked, this.selected, this.expanded, this.count, this.text, this.style, this.items, this.onClick, this.onLongClick, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                // The default branch copies fields into locals first. The values and their order
                // match the variant 0 call exactly, so both targets receive the same arguments.
                boolean enabled = this.enabled;
                boolean checked = this.checked;
                boolean selected = this.selected;
                boolean expanded = this.expanded;
                Integer count = this.count;
                String text = this.text;
                int style = this.style;
                List items = this.items;
                Function0 onClick = this.onClick;
                Function0 onLongClick = this.onLongClick;
                int changedFlags = this.changedFlags;
                return com.component.lodemd5.presenter.ui.common.NumberViewKt.numberViewUpdate(modifier, enabled, checked, selected, expanded, count, text, style, items, onClick, onLongClick, changedFlags, this.changedFlags2, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
