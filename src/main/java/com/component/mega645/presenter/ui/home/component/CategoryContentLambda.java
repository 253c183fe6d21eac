/*
 * Adapts one of four selection handlers to a one-argument function. It stores a callback and a
 * coroutine scope, and on invoke passes both plus the selected item to the handler that variant
 * picks. Variants 0 and 2 treat the item as a Game and call onGameSelected. Variant 1 and every
 * other value treat it as a SystemCategory and call onCategorySelected. Variants 0 and 1 use the
 * mega645 model types, the others the mega655 ones.
 */
package com.component.mega645.presenter.ui.home.component;

import com.component.mega645.presenter.ui.home.model.Game;
import com.component.mega645.presenter.ui.home.model.SystemCategory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class CategoryContentLambda implements Function1 {
    // selects which game/category handler of mega645 or mega655 is called
    public final int variant;
    /**
     * Filled from the constructor parameter valueCallback.
     */
    public final Function1 onClick;
    public final CoroutineScope coroutineScope;

    public CategoryContentLambda(int variant, Function1 valueCallback, CoroutineScope coroutineScope) {
        this.variant = variant;
        this.onClick = valueCallback;
        this.coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // An item whose type does not match the variant's expected model class throws
                // ClassCastException before any handler runs.
                return CategoryGameContentKt.onGameSelected(this.onClick, this.coroutineScope, (Game) obj);
            case 1:
                return GameCategoryContentKt.onCategorySelected(this.onClick, this.coroutineScope, (SystemCategory) obj);
            case 2:
                return com.component.mega655.presenter.ui.home.component.CategoryGameContentKt.onGameSelected(
                        this.onClick, this.coroutineScope, (com.component.mega655.presenter.ui.home.model.Game) obj);
            default:
                return com.component.mega655.presenter.ui.home.component.GameCategoryContentKt.onCategorySelected(
                        this.onClick, this.coroutineScope,
                        (com.component.mega655.presenter.ui.home.model.SystemCategory) obj);
        }
    }
}
