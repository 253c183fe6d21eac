/*
 * Wraps a home-screen state, a click callback and a changed flag as a function of a Composer and
 * an int. On invoke it forwards them, with those two arguments, to one of three content functions.
 * Variant 0 calls invokeCategoryGameContent, 1 calls invokeGameCategoryContent, and any other
 * value calls invokeGameCategoryList. All three are in the mega645 package.
 */
package com.component.mega645.presenter.ui.home.component;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.home.HomeScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class GameCategoryLambda implements Function2 {
    // selects which composable is rendered
    public final int $variant;
    public final HomeScreenState $state;
    public final Function1 $onClick;
    public final int $changed;

    public GameCategoryLambda(HomeScreenState state, Function1 onClick, int changed, int variant) {
        this.$variant = variant;
        this.$state = state;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        // Both casts happen before the switch, so an argument of the wrong type fails for every
        // variant alike.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                return CategoryGameContentKt.invokeCategoryGameContent(this.$state, this.$onClick, this.$changed, composer, intValue);
            case 1:
                return GameCategoryContentKt.invokeGameCategoryContent(this.$state, this.$onClick, this.$changed, composer, intValue);
            default:
                return GameCategoryContentKt.invokeGameCategoryList(this.$state, this.$onClick, this.$changed, composer, intValue);
        }
    }
}
