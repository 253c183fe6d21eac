/*
 * Holds an action; invoke passes it to invokeExitAction when the selector is 0 and to
 * invokeReloadAction for any other value, returning that call's result.
 */
package com.component.mega655.utils.remote_resources;

import kotlin.jvm.functions.Function0;

public final class AssetLoaderChainThunk implements Function0 {
    public final int selector;
    public final Function0 action;

    public AssetLoaderChainThunk(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AssetLoaderAppKt.invokeExitAction(action);
            default:
                return AssetLoaderAppKt.invokeReloadAction(action);
        }
    }
}
