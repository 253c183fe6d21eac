/*
 * Packs the arguments of a bottom-sheet call into one Function2 object, which is later invoked
 * with a Composer and an Integer. The constructor that is called fixes lambdaId. invoke() then
 * uses lambdaId to send the same seven captured values to either invokePlayModeContent or
 * invokeFilterTopPerformBottomSheet.
 */
package com.component.sb.presenter.ui.topperformer.component;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterBottomSheetContentLambda implements Function2 {
    public final Function2 $content;
    public final FilterDateType $dateType;
    /**
     * Passed through unchanged to the target call, along with $variant; this class never reads or
     * alters either value.
     */
    public final int $flags;
    public final Function0 $onDismiss;
    public final FilterPerformType $performType;
    public final ThemeManager $themeManager;
    public final int $variant;
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only lambdaId 0 reaches invokePlayModeContent; any other value, including the 1 set by
        // the second constructor, falls to the default branch.
        switch (this.lambdaId) {
            case 0:
                // obj and obj2 are cast without checks, so the caller must pass a Composer and an
                // Integer; anything else throws ClassCastException here.
                return FilterTopPerformBottomSheetKt.invokePlayModeContent(this.$dateType, this.$performType, this.$onDismiss, this.$content, this.$themeManager, this.$variant, this.$flags, (Composer) obj, (Integer) obj2);
            default:
                return FilterTopPerformBottomSheetKt.invokeFilterTopPerformBottomSheet(this.$dateType, this.$performType, this.$onDismiss, this.$content, this.$themeManager, this.$variant, this.$flags, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * The order of the Function0 and Function2 arguments is what selects this constructor
     * (lambdaId 0) over the one below (lambdaId 1).
     */
    public FilterBottomSheetContentLambda(FilterDateType filterDateType, FilterPerformType filterPerformType, Function0 onDismiss, Function2 content, ThemeManager themeManager, int variant, int flags) {
        this.lambdaId = 0;
        this.$dateType = filterDateType;
        this.$performType = filterPerformType;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$themeManager = themeManager;
        this.$variant = variant;
        this.$flags = flags;
    }

    /**
     * Selected when content comes before onDismiss; it stores the same fields as the constructor
     * above but sets lambdaId 1, so invoke() takes the default branch.
     */
    public FilterBottomSheetContentLambda(FilterDateType filterDateType, FilterPerformType filterPerformType, Function2 content, Function0 onDismiss, ThemeManager themeManager, int variant, int flags) {
        this.lambdaId = 1;
        this.$dateType = filterDateType;
        this.$performType = filterPerformType;
        this.$content = content;
        this.$onDismiss = onDismiss;
        this.$themeManager = themeManager;
        this.$variant = variant;
        this.$flags = flags;
    }
}
