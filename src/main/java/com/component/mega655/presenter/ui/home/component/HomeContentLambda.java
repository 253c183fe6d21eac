/*
 * Packs a home-screen state, a one-argument callback, an int of flags and a selector int into one
 * two-argument function object, so that a single class can stand for three different static calls.
 * When invoked with a Composer and a boxed Integer, invoke unpacks the stored fields, and the
 * selector picks which call receives them; that call's result is returned unchanged.
 */
package com.component.mega655.presenter.ui.home.component;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.ui.home.HomeScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class HomeContentLambda implements Function2 {
    public final int $flags;
    public final Function1 $onClickCarousel;
    public final HomeScreenState $state;
    public final int $t;

    /**
     * The selector is the last parameter here but is stored in $t, so swapping the last two
     * arguments would silently change the branch taken.
     */
    public HomeContentLambda(HomeScreenState homeScreenState, Function1 valueCallback, int flags, int type) {
        this.$t = type;
        this.$state = homeScreenState;
        this.$onClickCarousel = valueCallback;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int type = this.$t;
        Composer composer = (Composer) composerObj;
        // The second argument must be a non-null Integer; anything else fails here with
        // ClassCastException or NullPointerException before any branch runs.
        int intValue = ((Integer) changedObj).intValue();
        HomeScreenState homeScreenState = this.$state;
        Function1 valueCallback = this.$onClickCarousel;
        int flags = this.$flags;
        switch (type) {
            case 0:
                return CategoryGameContentKt.c(homeScreenState, valueCallback, flags, composer, intValue);
            case 1:
                return GameCategoryContentKt.d(homeScreenState, valueCallback, flags, composer, intValue);
            // Every selector other than 0 and 1, negatives included, lands here; for example, 2
            // and 7 both call GameCategoryContentKt.a.
            default:
                return GameCategoryContentKt.a(homeScreenState, valueCallback, flags, composer, intValue);
        }
    }
}
