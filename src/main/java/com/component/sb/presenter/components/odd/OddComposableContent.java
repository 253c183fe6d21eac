/*
 * Holds every input of one odd component so it can be rendered later as a two-argument callable
 * taking a Composer and an int. invoke picks one of three renderers by switching_field and passes
 * each of them the same stored fields in one shared order, with callback before enabled, followed
 * by the Composer and the unboxed int. There are two constructors: the general one takes the
 * selector as its last argument, while the other takes no selector and always builds the HDC
 * variant.
 */
package com.component.sb.presenter.components.odd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.odd.OddData;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;
import com.component.sb.utils.parser.OddType;

import java.util.Set;

// Shared composable lambda; switching_field selects the 1X2 (0), HDC (1) or TX (other) component
public final class OddComposableContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    public final Modifier modifier;
    public final boolean enabled;
    public final OddParserKey oddParserKey;
    public final OddType oddType;
    public final OddData oddData;
    public final kotlin.jvm.functions.Function1 callback;
    public final ThemeManager themeManager;
    public final OddStyleSetting oddStyleSetting;
    public final Set selectedSet;
    public final int changed;
    public final int changed1;

    /**
     * General constructor, in which enabled comes second, unlike the order used by the renderers
     * and by the other constructor; type becomes switching_field.
     */
    public OddComposableContent(Modifier modifier, boolean enabled, OddParserKey oddParserKey, OddType oddType, OddData oddData, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, OddStyleSetting oddStyleSetting, Set selectedSet, int changed, int changed1, int type) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.oddParserKey = oddParserKey;
        this.oddType = oddType;
        this.oddData = oddData;
        this.callback = callback;
        this.themeManager = themeManager;
        this.oddStyleSetting = oddStyleSetting;
        this.selectedSet = selectedSet;
        this.changed = changed;
        this.changed1 = changed1;
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // The casts throw if the caller passes anything other than a Composer and a
                // non-null Integer.
                int intValue = ((Integer) obj2).intValue();
                return Odd1X2ComponentKt.renderOdd1X2Component(this.modifier, this.oddParserKey, this.oddType, this.oddData, this.callback, this.enabled, this.themeManager, this.oddStyleSetting, this.selectedSet, this.changed, this.changed1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OddHDCComponentKt.renderOddHDCComponent(this.modifier, this.oddParserKey, this.oddType, this.oddData, this.callback, this.enabled, this.themeManager, this.oddStyleSetting, this.selectedSet, this.changed, this.changed1, composer2, intValue2);
            // Every selector other than 0 and 1, for example 2 or -1, reaches the TX updater.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return OddTXComponentKt.updateOddTXComponent(this.modifier, this.oddParserKey, this.oddType, this.oddData, this.callback, this.enabled, this.themeManager, this.oddStyleSetting, this.selectedSet, this.changed, this.changed1, composer3, intValue3);
        }
    }

    /**
     * Selector-free constructor whose parameters follow the renderers' own order; it fixes
     * switching_field at 1, so invoke always runs renderOddHDCComponent.
     */
    public OddComposableContent(Modifier modifier, OddParserKey oddParserKey, OddType oddType, OddData oddData, kotlin.jvm.functions.Function1 callback, boolean enabled, ThemeManager themeManager, OddStyleSetting oddStyleSetting, Set selectedSet, int changed, int changed1) {
        this.modifier = modifier;
        this.oddParserKey = oddParserKey;
        this.oddType = oddType;
        this.oddData = oddData;
        this.callback = callback;
        this.enabled = enabled;
        this.themeManager = themeManager;
        this.oddStyleSetting = oddStyleSetting;
        this.selectedSet = selectedSet;
        this.changed = changed;
        this.changed1 = changed1;
        this.switching_field = 1;
    }
}
