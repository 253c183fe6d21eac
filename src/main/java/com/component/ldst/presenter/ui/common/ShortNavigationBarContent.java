/*
 * Serves two uses with one set of fields. The first constructor binds a selectable number view's
 * arguments for variant 0 or 1. The second always sets variant 2 and stores a navigation item's
 * icon, label, colors and interaction source in Object fields that the number view uses for other
 * types. invoke() casts each Object field back to the type its branch expects before calling the
 * target.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShortNavigationBarContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds an Integer for variants 0 and 1 and a Function2 icon for variant 2; invoke() casts it
     * according to the branch.
     */
    public final Object badgeCount;
    public final Object label;
    public final int changedFlags;
    /**
     * A List for variants 0 and 1, a NavigationItemColors for variant 2.
     */
    public final Object items;
    public final Function0 onClick;
    /**
     * A Function0 for variants 0 and 1, a MutableInteractionSource for variant 2.
     */
    public final Object onLongClick;
    public final int changedBits;
    public final int defaultFlags;

    /**
     * variant must be 0 or 1 for the casts to succeed. Any other value reaches the default branch,
     * which casts badgeCount to Function2 and throws ClassCastException on a non-null Integer.
     */
    public ShortNavigationBarContent(Modifier modifier, boolean enabled, boolean selected, Integer badgeCount, String label, int changedFlags, List items, Function0 onClick, Function0 onLongClick, int changedBits, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.badgeCount = badgeCount;
        this.label = label;
        this.changedFlags = changedFlags;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant at 2, so invoke() always takes the default branch. The parameter order here is
     * the same order invoke() passes to ShortNavigationBarKt.b.
     */
    public ShortNavigationBarContent(boolean enabled, Function0 onClick, Function2 icon, Function2 label, Modifier modifier, boolean selected, int changedFlags, NavigationItemColors colors, MutableInteractionSource interactionSource, int changedBits, int defaultFlags) {
        this.variant = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.badgeCount = icon;
        this.label = label;
        this.modifier = modifier;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.items = colors;
        this.onLongClick = interactionSource;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                return NumberViewKt.invokeSelectableNumberView(this.modifier, this.enabled, this.selected, (Integer) this.badgeCount, (String) this.label, this.changedFlags, (List) this.items, this.onClick, (Function0) this.onLongClick, this.changedBits, this.defaultFlags, composer, intValue);
            case 1:
                return com.component.lodemd5.presenter.ui.common.NumberViewKt.selectableNumberViewUpdate(this.modifier, this.enabled, this.selected, (Integer) this.badgeCount, (String) this.label, this.changedFlags, (List) this.items, this.onClick, (Function0) this.onLongClick, this.changedBits, this.defaultFlags, composer, intValue);
            default:
                return ShortNavigationBarKt.b(this.enabled, this.onClick, (Function2) this.badgeCount, (Function2) this.label, this.modifier, this.selected, this.changedFlags, (NavigationItemColors) this.items, (MutableInteractionSource) this.onLongClick, this.changedBits, this.defaultFlags, composer, intValue);
        }
    }
}
