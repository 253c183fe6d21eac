package com.component.mega655.utils.remote_resources;

import functions.NodeFactory;

/**
 * Forwards the captured action to the exit path for selector 0. Every other selector sends it to
 * the reload path.
 */
public final class AssetLoaderChainThunk implements NodeFactory {
    public final int selector;
    public final NodeFactory action;

    public AssetLoaderChainThunk(int selector, NodeFactory action) {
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
