/*
 * Wraps a category, a click callback and a theme manager into a two-argument function that Compose
 * can call to re-run a category composable. On invoke, the first argument is cast to Composer and
 * the second is unboxed from Integer. Both are then passed, with the stored changed and defaults
 * values, to a restart function in CategoryListKt.
 */
package com.component.sb.presenter.ui.profile.component;

import androidx.compose.runtime.Composer;

import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryListLambda implements Function2 {
    /**
     * Selects the target: 0 calls restartCategoryItem and any other value calls
     * restartCategoryList, so an unexpected kind falls through to the list.
     */
    public final int kind;
    public final Category category;
    public final Function1 onCategoryClick;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: i10 becomes changed, i11 becomes defaults and i12
     * becomes kind.
     */
    public CategoryListLambda(Category category, Function1 onCategoryClick, ThemeManager themeManager, int i10, int i11, int i12) {
        this.kind = i12;
        this.category = category;
        this.onCategoryClick = onCategoryClick;
        this.themeManager = themeManager;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.kind;
        Category category = this.category;
        int i11 = this.defaults;
        int i12 = this.changed;
        ThemeManager themeManager = this.themeManager;
        Function1 onCategoryClick = this.onCategoryClick;
        // Locals are copied first so both branches pass the same values in the same order; only
        // the restart target differs.
        switch (i10) {
            case 0:
                return CategoryListKt.restartCategoryItem(category, onCategoryClick, themeManager, i12, i11, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CategoryListKt.restartCategoryList(category, onCategoryClick, themeManager, i12, i11, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
