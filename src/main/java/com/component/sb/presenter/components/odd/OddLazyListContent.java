/*
 * Bundles the inputs needed to add one odd layout's items to a lazy list, as a one-argument
 * callable taking a LazyListScope. invoke casts that argument, picks a builder by switching_field,
 * passes it the stored fields followed by the scope, and returns the builder's result. Unlike the
 * composable variant, it carries no Modifier, key or changed values.
 */
package com.component.sb.presenter.components.odd;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.odd.OddData;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddType;

import java.util.Set;

// Shared lazy list builder lambda; switching_field selects the 1X2 (0), HDC (1) or TX (other) layout
public final class OddLazyListContent implements kotlin.jvm.functions.Function1 {
    public final int switching_field;
    public final boolean enabled;
    public final OddData oddData;
    public final OddType oddType;
    public final ThemeManager themeManager;
    public final OddStyleSetting oddStyleSetting;
    public final Set selectedSet;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * type is the selector; callback is stored as given and handed on, unaltered, to whichever
     * builder runs.
     */
    public OddLazyListContent(boolean enabled, OddData oddData, OddType oddType, ThemeManager themeManager, OddStyleSetting oddStyleSetting, Set selectedSet, kotlin.jvm.functions.Function1 callback, int type) {
        this.enabled = enabled;
        this.oddData = oddData;
        this.oddType = oddType;
        this.themeManager = themeManager;
        this.oddStyleSetting = oddStyleSetting;
        this.selectedSet = selectedSet;
        this.callback = callback;
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                kotlin.jvm.functions.Function1 callback = this.callback;
                // The argument must be a LazyListScope; anything else fails on the cast before a
                // builder is called.
                LazyListScope lazyListScope = (LazyListScope) obj;
                return Odd1X2ComponentKt.buildItems(this.enabled, this.oddData, this.oddType, this.themeManager, this.oddStyleSetting, this.selectedSet, callback, lazyListScope);
            case 1:
                kotlin.jvm.functions.Function1 callback2 = this.callback;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                return OddHDCComponentKt.buildOddList(this.enabled, this.oddData, this.oddType, this.themeManager, this.oddStyleSetting, this.selectedSet, callback2, lazyListScope2);
            // Any selector other than 0 or 1, for example 2 or 7, uses the TX builder.
            default:
                kotlin.jvm.functions.Function1 callback3 = this.callback;
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                return OddTXComponentKt.buildOddItems(this.enabled, this.oddData, this.oddType, this.themeManager, this.oddStyleSetting, this.selectedSet, callback3, lazyListScope3);
        }
    }
}
