/*
 * A two-argument Compose callback that re-runs one of two odd-setting composables with six
 * captured values. The constructor used fixes id: the one taking the dismiss callback first sets
 * 0, and the one taking the style first sets 1. invoke casts its arguments to a Composer and an
 * Integer change mask. It then forwards everything to recomposeOddSettingContent for id 0, or to
 * recomposeOddSettingBottomSheet otherwise.
 */
package com.component.sb.presenter.ui.profile.setting;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OddSettingSheetLambda implements Function2 {
    /**
     * Chooses the target in invoke. The constructor picked sets it, never a parameter.
     */
    public final int id;
    public final OddStyleSetting currentStyle;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final ThemeManager themeManager;
    public final int titleRes;
    public final int dividerLineLength;

    /**
     * The two overloads differ only in parameter order, and that order is what selects id 0 here
     * and 1 below. Either way the stored fields end up the same.
     */
    public OddSettingSheetLambda(Function0 onDismiss, Function1 onSelect, ThemeManager themeManager, OddStyleSetting currentStyle, int titleRes, int dividerLineLength) {
        this.id = 0;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.themeManager = themeManager;
        this.currentStyle = currentStyle;
        this.titleRes = titleRes;
        this.dividerLineLength = dividerLineLength;
    }

    public OddSettingSheetLambda(OddStyleSetting currentStyle, Function1 onSelect, Function0 onDismiss, ThemeManager themeManager, int titleRes, int dividerLineLength) {
        this.id = 1;
        this.currentStyle = currentStyle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.themeManager = themeManager;
        this.titleRes = titleRes;
        this.dividerLineLength = dividerLineLength;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set id, so the default branch means id 1. A first argument that is
        // not a Composer, or a second that is not an Integer, throws ClassCastException.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return OddSettingBottomSheetKt.recomposeOddSettingContent(this.currentStyle, this.onSelect, this.onDismiss, this.themeManager, this.titleRes, this.dividerLineLength, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return OddSettingBottomSheetKt.recomposeOddSettingBottomSheet(this.currentStyle, this.onSelect, this.onDismiss, this.themeManager, this.titleRes, this.dividerLineLength, composer, changed);
            }
        }
    }
}
