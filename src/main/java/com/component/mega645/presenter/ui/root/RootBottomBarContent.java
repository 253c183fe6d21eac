/*
 * Wraps a composable call as a two-argument function that takes a Composer and an Integer of
 * changed flags, so the call can be run again later with the captured arguments. The constructor
 * that was used fixes variant. The one taking bottomBarAction before items sets 1 and routes to
 * updateBottomNavigationBar; the one taking items before bottomBarAction sets 0 and routes to
 * updateRootNavGraphContent. Both targets receive the captured fields in the same order.
 */
package com.component.mega645.presenter.ui.root;

public final class RootBottomBarContent implements functions.Function2 {

    // 0: root nav graph content, otherwise bottom navigation bar
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction bottomBarAction;
    public final java.util.List items;
    public final functions.ValueCallback onSelect;
    /**
     * Captured flag values passed through unchanged, next to the fresh changed value that arrives
     * in p2 on each call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RootBottomBarContent(androidx.compose.ui.Modifier modifier, com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction bottomBarAction, java.util.List items, functions.ValueCallback onSelect, int changedFlags, int defaultFlags) {
        // The two constructors differ only in parameter order, so that order alone selects the
        // target; swapping the arguments at a call site changes which composable runs.
        this.variant = 1;
        this.modifier = modifier;
        this.bottomBarAction = bottomBarAction;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public RootBottomBarContent(androidx.compose.ui.Modifier modifier, java.util.List items, com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction bottomBarAction, functions.ValueCallback onSelect, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.items = items;
        this.bottomBarAction = bottomBarAction;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                // Unboxes p2; a null here throws NullPointerException before the composable is
                // reached.
                int changed = (Integer)p2;
                return com.component.mega645.presenter.ui.root.RootNavGraphKt.updateRootNavGraphContent(modifier, bottomBarAction, items, onSelect, changedFlags, defaultFlags, $composer, changed);
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int changed = (Integer)p2;
                // Same argument order as the variant 0 branch; only the target function differs.
                return com.component.mega645.presenter.ui.root.components.BottomNavigationBarKt.updateBottomNavigationBar(modifier, bottomBarAction, items, onSelect, changedFlags, defaultFlags, $composer, changed);
            }
        }
    }
}
